/*
 * Maps each preferences snapshot to the client token, using the keys held in impl.clientKeys
 * rather than keys passed in by the caller.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.ClientToken

internal class ClientTokenFlowCollector(
    private val collector: FlowCollector<ClientToken?>,
    private val impl: OauthPrefsImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferences = value as MutablePreferences
        // An expired client token is emitted as null
        val clientToken = preferences
            .takeIf { impl.isTokenValid(it, impl.clientKeys.clientTokenExpiration) }
            ?.let { impl.getString(it, impl.clientKeys.clientToken) }
            ?.let { ClientToken(it) }
        // A failed check or a missing string becomes null, which is emitted rather than dropped so
        // collectors observe the loss.
        collector.emit(clientToken)
    }
}
