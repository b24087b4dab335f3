/*
 * Maps each Preferences snapshot to the disable-info-overlay flag and emits it to the wrapped
 * Boolean collector, one output for each input.
 */
package org.valnoria.gospelforkids.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource.Key.DISABLE_INFO_OVERLAY

class DisableInfoOverlayCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // If the key is absent, the flag is false.
        val enabled = value[DISABLE_INFO_OVERLAY] ?: false
        collector.emit(enabled)
    }
}
