/*
 * Forwards, for each preferences snapshot, the set of church account ids impl reads from it.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

internal class ChurchAccountIdsFlowCollector(
    private val collector: FlowCollector<Set<ChurchAccountId>>,
    private val impl: OauthPrefsImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The cast throws ClassCastException if upstream emits a Preferences that is not a
        // MutablePreferences.
        val preferences = value as MutablePreferences
        collector.emit(impl.getChurchAccountIds(preferences))
    }
}
