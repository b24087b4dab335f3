/*
 * Startup screen that logs the launch and waits for its view model to signal navigation. Events
 * are read from the view model's channel only while the activity is at least STARTED. On
 * NavigateToMainScreen it opens BrowseActivity as the root of a fresh task and finishes itself.
 */
package org.valnoria.gospelforkids.ux.startup

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.ux.browse.BrowseActivity
import org.valnoria.mobile.ext.LifecycleGroup
import timber.log.Timber

@AndroidEntryPoint
class StartupActivity : Hilt_StartupActivity() {

    private val viewModel by viewModels<StartupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.i("====== STARTING Gospel for Kids ======")

        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val group = LifecycleGroup(this)
        val eventChannel = viewModel.eventChannel
        // collect events only while the activity is at least STARTED
        group.lifecycleOwner.lifecycleScope.launch { group.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The loop suspends until an event arrives; repeatOnLifecycle cancels it when the
            // activity drops below STARTED and relaunches it on the next start.
            for (event in eventChannel) {
                when (event) {
                    is StartupViewModel.Event.NavigateToMainScreen -> {
                        val mainIntent = Intent(this@StartupActivity, BrowseActivity::class.java).apply {
                            // NEW_TASK with CLEAR_TASK clears the existing task, so BrowseActivity
                            // becomes its root and back does not return here.
                            addFlags(
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        }
                        startActivity(mainIntent)
                        // Also finishes activities below this one that share its affinity.
                        finishAffinity()
                    }
                }
            }
        } }
    }
}
