/*
 * Turns each preferences snapshot into the access token stored under the given keys, emitting one
 * AccessToken? downstream for each upstream snapshot.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.AccessToken

internal class AccessTokenFlowCollector(
    private val collector: FlowCollector<AccessToken?>,
    private val impl: OauthPrefsImpl,
    private val keys: OauthPrefsImpl.ChurchAccountKeys,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferences = value as MutablePreferences
        // An expired access token is emitted as null
        val token = preferences
            .takeIf { impl.isTokenValid(it, keys.accessTokenExpiration) }
            ?.let { impl.getString(it, keys.accessToken) }
            ?.let { AccessToken(it) }
        // Null is emitted rather than skipped, so a collector sees the token vanish when the
        // validity check fails or the string is missing.
        collector.emit(token)
    }
}
