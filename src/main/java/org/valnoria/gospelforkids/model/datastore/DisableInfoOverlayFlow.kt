/*
 * A cold Flow<Boolean> of the overlay flag. Collecting it collects upstream through the mapping
 * collector, so cancellation and errors pass straight through.
 */
package org.valnoria.gospelforkids.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisableInfoOverlayFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DisableInfoOverlayCollector(collector))
    }
}
