/*
 * Shows the feedback screen. It inflates its layout and reads GKFeedbackViewModel's event channel
 * while the view is at least started. On a ShowSendFeedbackView event it places a
 * FeedbackFragment, built from the event's detail, in the layout's container.
 */
package org.valnoria.gospelforkids.ux.settings.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.GkFeedbackFragmentBinding
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.ux.feedback.FeedbackFragment
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class GKFeedbackFragment : Hilt_GKFeedbackFragment() {

    private val viewModel by viewModels<GKFeedbackViewModel>()

    private var binding by autoCleared<GkFeedbackFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = GkFeedbackFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here because viewLifecycleOwner only exists once the view has been created.
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        LifecycleGroup(viewLifecycleOwner).run {
            val eventChannel = viewModel.eventChannel
            // Consume view model events while the view is at least started
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                // The loop suspends on the channel. When the view drops below STARTED the job is
                // cancelled, and it restarts on the next start.
                for (event in eventChannel) {
                    when (event) {
                        is GKFeedbackViewModel.Event.ShowSendFeedbackView -> showFeedbackFragment(event.feedbackDetail)
                    }
                }
            }
        }
    }

    fun showFeedbackFragment(feedbackDetail: FeedbackDetail) {
        // Only add the feedback fragment if it isn't already attached
        if (childFragmentManager.findFragmentByTag(FeedbackFragment.TAG) == null) {
            childFragmentManager.beginTransaction().also {
                // The tag set here is what the check above looks up, so a repeated event does not
                // stack a second FeedbackFragment.
                it.replace(R.id.feedbackFragmentContainer, FeedbackFragment.newInstance(feedbackDetail), FeedbackFragment.TAG)
            }.commit()
        }
    }

}
