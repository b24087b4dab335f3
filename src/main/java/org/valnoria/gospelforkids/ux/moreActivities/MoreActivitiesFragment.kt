/*
 * Lists the more-activities options in a grid and handles taps on them. After the view is created,
 * setupAdapter sizes a GridLayoutManager from an integer resource and attaches a
 * MoreActivitiesAdapter whose clicks call onOptionClicked. Two options launch external apps
 * through the injected ExternalAppUtil; every other option is ignored.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.MoreActivitiesFragmentBinding
import org.valnoria.gospelforkids.model.data.moreActivities.MoreActivitiesOption
import org.valnoria.gospelforkids.util.ExternalAppUtil
import org.valnoria.mobile.delegate.autoCleared

@AndroidEntryPoint
class MoreActivitiesFragment : Hilt_MoreActivitiesFragment() {

    /**
     * Hilt injects this when the fragment attaches, before onCreateView, so it is set by the time
     * any click arrives.
     */
    @Inject lateinit var externalAppUtil: ExternalAppUtil

    private var binding: MoreActivitiesFragmentBinding by autoCleared()
    private var adapter: MoreActivitiesAdapter by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoreActivitiesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    private fun setupAdapter() {
        binding.recyclerView.run {
            // The column count reuses the stories landing page resource, so the grid follows
            // whatever value that integer has for the current configuration.
            val numGridColumns = this@MoreActivitiesFragment.resources.getInteger(R.integer.stories_landing_page_columns)
            layoutManager = GridLayoutManager(context, numGridColumns)
        }

        // The bound method reference routes each tapped option back to this fragment.
        adapter = MoreActivitiesAdapter(::onOptionClicked)
        binding.recyclerView.adapter = adapter
    }

    private fun onOptionClicked(option: MoreActivitiesOption) {
        // Options without a branch do nothing when tapped; a new enum value needs its own branch
        // here to have any effect.
        when (option) {
            MoreActivitiesOption.GOSPEL_LIBRARY -> externalAppUtil.launchGospelLibrary()
            MoreActivitiesOption.GOSPEL_MEDIA -> externalAppUtil.launchGospelMedia()
            else -> { /* Do nothing */ }
        }
    }
}
