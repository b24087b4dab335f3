/*
 * Reads the current church account id string from each snapshot through impl.authManagerKeys and
 * forwards it converted with asChurchAccountId.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.model.domain.asChurchAccountId

internal class CurrentChurchAccountIdFlowCollector(
    private val collector: FlowCollector<ChurchAccountId?>,
    private val impl: OauthPrefsImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferences = value as MutablePreferences
        // If getString returns null, the safe call skips asChurchAccountId and null is emitted.
        val id = impl
            .getString(preferences, impl.authManagerKeys.currentChurchAccountId)
            ?.asChurchAccountId()
        collector.emit(id)
    }
}
