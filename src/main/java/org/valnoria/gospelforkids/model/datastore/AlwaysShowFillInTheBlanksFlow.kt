/*
 * Exposes the flag as a cold Flow<Boolean>. Each collect subscribes upstream anew and routes every
 * snapshot through the mapping collector.
 */
package org.valnoria.gospelforkids.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlwaysShowFillInTheBlanksFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AlwaysShowFillInTheBlanksCollector(collector))
    }
}
