/*
 * Exposes the developer settings held by DevPreferencesDataSource. Each read is a Flow property
 * passed straight through. Writes come in two kinds: the suspend writers run in the caller's
 * coroutine and return when the data source call returns, while each *Async setter starts a launch
 * and returns at once. After an *Async call, a collector of the matching Flow may therefore still
 * see the old value for a while.
 */
package org.valnoria.gospelforkids.model.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.GospelStreamPackage
import org.valnoria.gospelforkids.model.datastore.SacredMusicPackage
import org.valnoria.gospelforkids.model.datastore.updateDevMode
import org.valnoria.gospelforkids.model.webservice.ServiceLane

/**
 * The developer settings. The *Async setters return before the write finishes; launching on
 * applicationScope lets the write outlive the caller's scope.
 */
class DevSettingsRepository(
    private val applicationScope: CoroutineScope,
    private val devPreferencesDataSource: DevPreferencesDataSource,
) {
    // Read methods

    val isDeveloperModeEnabledFlow get() = devPreferencesDataSource.developerModeFlow
    /**
     * Declared with get(), so each access reads the data source's property again instead of
     * storing it in this class.
     */
    val isForceWorkManagerMinIntervalFlow get() = devPreferencesDataSource.forceWorkManagerMinIntervalFlow
    val skipParentGateFlow get() = devPreferencesDataSource.skipParentGateFlow
    val sacredMusicPackageFlow get() = devPreferencesDataSource.sacredMusicPackageFlow
    val gospelStreamPackageFlow get() = devPreferencesDataSource.gospelStreamPackageFlow
    val serviceLaneFlow get() = devPreferencesDataSource.serviceLaneFlow
    val previewContentEnabledFlow get() = devPreferencesDataSource.previewContentEnabledFlow
    val disableInfoOverlayFlow get() = devPreferencesDataSource.disableInfoOverlayFlow
    val alwaysShowFillInTheBlanksFlow get() = devPreferencesDataSource.alwaysShowFillInTheBlanksFlow
    val alwaysShowMatchingGamesFlow get() = devPreferencesDataSource.alwaysShowMatchingGamesFlow

    // Write methods

    suspend fun updateDevMode() = devPreferencesDataSource.updateDevMode()

    suspend fun toggleWorkManagerMinInterval() = devPreferencesDataSource.toggleWorkManagerMinInterval()

    /**
     * Unlike the *Async setters below, this runs in the caller's coroutine, so the caller waits
     * for the write to finish.
     */
    suspend fun setSkipParentGate(skipParentGate: Boolean) = devPreferencesDataSource.setSkipParentGate(skipParentGate)

    /**
     * Because it runs on applicationScope, cancelling the caller does not stop the write. An
     * exception from the write goes to that scope's handling, not back to this caller.
     */
    fun setAlwaysFillInTheBlanksAsync(value: Boolean) {
        applicationScope.launch { devPreferencesDataSource.setAlwaysFillInTheBlanks(value) }
    }

    fun setAlwaysShowMatchingGamesAsync(value: Boolean) {
        applicationScope.launch { devPreferencesDataSource.setAlwaysShowMatchingGames(value) }
    }

    fun setDisableInfoOverlayAsync(value: Boolean) {
        applicationScope.launch { devPreferencesDataSource.setDisableInfoOverlay(value) }
    }

    fun setGospelStreamPackageAsync(value: GospelStreamPackage) {
        applicationScope.launch { devPreferencesDataSource.setGospelStreamPackage(value) }
    }

    fun setPreviewContentEnabledAsync(value: Boolean) {
        applicationScope.launch { devPreferencesDataSource.setPreviewContentEnabled(value) }
    }

    fun setSacredMusicPackageAsync(value: SacredMusicPackage) {
        applicationScope.launch { devPreferencesDataSource.setSacredMusicPackage(value) }
    }

    /**
     * Stores the lane that serviceLaneFlow then emits. A MAD client built from an earlier value
     * keeps using that earlier lane.
     */
    fun setServiceLaneAsync(value: ServiceLane) {
        applicationScope.launch { devPreferencesDataSource.setServiceLane(value) }
    }
}
