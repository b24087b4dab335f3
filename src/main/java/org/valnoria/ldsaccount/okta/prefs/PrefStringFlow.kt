/*
 * Turns each Preferences snapshot from upstream into the string OauthPrefsImpl reads under one
 * key; upstream is only collected when this flow is collected.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrefStringFlow(
    private val upstream: Flow<Preferences>,
    private val impl: OauthPrefsImpl,
    private val key: Preferences.Key<String>,
) : Flow<String?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Emits once per snapshot, with no duplicate filtering, so repeated equal values reach the
        // collector.
        upstream.collect { prefs -> collector.emit(impl.getString(prefs as MutablePreferences, key)) }
    }
}
