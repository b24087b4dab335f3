/*
 * Shows a settings screen as one list built from two view models and turns their events into
 * navigation. onViewCreated puts two SettingsAdapters, one per view model, into a ConcatAdapter
 * and then starts four collectors on the view lifecycle. Two collectors submit item lists to the
 * adapters, and two read event channels and pass each event to handleEvent or handleDevEvent.
 * Those handlers navigate or start an activity. The binding and both adapters are held through
 * autoCleared, so they must be assigned before they are read.
 */
package org.valnoria.gospelforkids.ux.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.SettingsFragmentBinding
import org.valnoria.gospelforkids.ux.settings.developer.DevSettingsViewModel
import org.valnoria.mobile.about.util.FeaturedAppsUtil
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.ui.settings.SettingsAdapter

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private val viewModel: SettingsViewModel by viewModels()
    private val devViewModel: DevSettingsViewModel by viewModels()

    private var binding: SettingsFragmentBinding by autoCleared()

    /**
     * Assigned only in createRecyclerViewAdapters, and the list collectors submit to it, so it
     * must be created before setupViewModelObservers runs.
     */
    internal var additionalInfoAdapter: SettingsAdapter by autoCleared()
        private set

    internal var devSettingsAdapter: SettingsAdapter by autoCleared()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the collectors started next read both adapter fields, which are first
        // assigned here.
        setupRecyclerView()
        setupViewModelObservers()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = createRecyclerViewAdapters()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    private fun createRecyclerViewAdapters(): ConcatAdapter {
        additionalInfoAdapter = SettingsAdapter(viewModel)
        devSettingsAdapter = SettingsAdapter(devViewModel)

        // Isolated view types keep each child adapter's view type ids separate, so equal ids from
        // the two SettingsAdapters never share view holders.
        val adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .build(),
            additionalInfoAdapter,
            devSettingsAdapter
        )
        return adapter
    }

    private fun setupViewModelObservers() {
        LifecycleGroup(viewLifecycleOwner).apply {
            // Each source is collected only while the view lifecycle is at least STARTED
            val additionalInfoSettingsFlow = viewModel.additionalInfoSettingsFlow
            // The block starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below. collectLatest cancels an unfinished submit when a newer list
            // arrives.
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                additionalInfoSettingsFlow.collectLatest { additionalInfoSettings ->
                    additionalInfoAdapter.submitList(additionalInfoSettings)
                }
            }
            val eventChannel = viewModel.eventChannel
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                // Each pass through the loop suspends until the next event arrives, and the loop
                // ends when the job is cancelled. No event is received while the view is below
                // STARTED.
                for (event in eventChannel) {
                    handleEvent(event)
                }
            }
            val devSettingsFlow = devViewModel.devSettingsFlow
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                devSettingsFlow.collectLatest { devSettings ->
                    devSettingsAdapter.submitList(devSettings)
                }
            }
            val devEventChannel = devViewModel.eventChannel
            // This collector mirrors the event loop above, but dev events go to handleDevEvent.
            lifecycleOwner.addRepeatingJob(Lifecycle.State.STARTED) {
                for (event in devEventChannel) {
                    handleDevEvent(event)
                }
            }
        }
    }

    internal fun handleEvent(event: SettingsViewModel.Event) {
        when (event) {
            // The featured apps intent is started only when the fragment is attached to a context.
            // If context is null, the event is dropped.
            SettingsViewModel.Event.ShowFeaturedApps -> context?.let { startActivity(FeaturedAppsUtil.getFeaturedAppsIntent(it)) }
            SettingsViewModel.Event.ShowFeedback -> showSendFeedback()
            SettingsViewModel.Event.ShowAbout -> showAbout()
        }
    }

    internal fun handleDevEvent(event: DevSettingsViewModel.Event) {
        when (event) {
            DevSettingsViewModel.Event.ShowAllDataStoreValues -> showDataStoreValues()
            DevSettingsViewModel.Event.ShowWorkManagerMonitor -> showWorkManagerMonitor()
        }
    }

    private fun showAbout() {
        // The about destination receives a file name and a drawable id as its arguments.
        findNavController().navigate(
            SettingsFragmentDirections.actionToAboutFragment("licenses.html", R.drawable.church_name)
        )
    }

    private fun showSendFeedback() {
        findNavController().navigate(SettingsFragmentDirections.actionToFeedbackFragment())
    }

    private fun showWorkManagerMonitor() {
        findNavController().navigate(SettingsFragmentDirections.actionToWorkManagerMonitorActivity())
    }

    private fun showDataStoreValues() {
        findNavController().navigate(SettingsFragmentDirections.actionToDataStoreValuesFragment())
    }

}
