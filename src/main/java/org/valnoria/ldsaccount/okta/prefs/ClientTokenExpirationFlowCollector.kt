/*
 * Reads the client token expiration instant from each snapshot and forwards it wrapped in
 * ClientTokenExpiration.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.ClientTokenExpiration

internal class ClientTokenExpirationFlowCollector(
    private val collector: FlowCollector<ClientTokenExpiration>,
    private val impl: OauthPrefsImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferences = value as MutablePreferences
        // No validity check is applied here, so every snapshot yields an emission, whatever
        // decodeInstantPref returns for the key.
        val instant =
            impl.decodeInstantPref(preferences, impl.clientKeys.clientTokenExpiration)

        val clientToken = ClientTokenExpiration(instant)
        collector.emit(clientToken)
    }
}
