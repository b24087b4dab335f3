/*
 * Turns each Preferences snapshot from upstream into an Instant read under one key by
 * OauthPrefsImpl; upstream is only collected when this flow is collected.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.datetime.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrefOffsetDateTimeFlow(
    private val upstream: Flow<Preferences>,
    private val impl: OauthPrefsImpl,
    private val key: Preferences.Key<String>,
) : Flow<Instant?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Instant?>) {
        // Emits once per snapshot, with no duplicate filtering, so repeated equal values reach the
        // collector.
        upstream.collect { prefs -> collector.emit(impl.decodeInstantPref(prefs as MutablePreferences, key)) }
    }
}
