/*
 * Holds developer-settings state from DevSettingsRepository as StateFlows that read false until
 * the repository emits. It calls updateDevMode once when the view model is created and toggles the
 * WorkManager minimum-interval setting on each click. All repository calls run in viewModelScope.
 */
package org.valnoria.gospelforkids.ux.settings.developer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.mobile.ext.stateInDefault

@HiltViewModel
class DevSettingsViewModel @Inject constructor(
    private val devSettingsRepository: DevSettingsRepository
) : ViewModel() {
    private val isDevModeEnabledFlow: StateFlow<Boolean> = devSettingsRepository.isDeveloperModeEnabledFlow
        .stateInDefault(viewModelScope, false)

    private val isForceWorkManagerMinIntervalFlow: StateFlow<Boolean> = devSettingsRepository.isForceWorkManagerMinIntervalFlow
        .stateInDefault(viewModelScope, false)

    init {
        // Runs once per view model instance, not per recomposition, and is cancelled if the view
        // model is cleared first.
        viewModelScope.launch {
            devSettingsRepository.updateDevMode()
        }
    }

    fun onWorkManagerMinIntervalClicked() {
        // Each click launches a new coroutine, so the click handler returns at once.
        viewModelScope.launch {
            devSettingsRepository.toggleWorkManagerMinInterval()
        }
    }
}
