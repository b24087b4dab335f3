/*
 * Turns a stream of Preferences snapshots into a stream of Boolean values. Each snapshot becomes
 * the always-show-fill-in-the-blanks flag and is passed on to the wrapped collector.
 */
package org.valnoria.gospelforkids.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource.Key.ALWAYS_SHOW_FILL_IN_THE_BLANKS

class AlwaysShowFillInTheBlanksCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key reads as false.
        val enabled = value[ALWAYS_SHOW_FILL_IN_THE_BLANKS] ?: false
        collector.emit(enabled)
    }
}
