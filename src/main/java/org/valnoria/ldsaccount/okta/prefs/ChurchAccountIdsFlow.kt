/*
 * Exposes a Preferences flow as a flow of church account id sets, mapping snapshots one by one
 * through ChurchAccountIdsFlowCollector.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

internal class ChurchAccountIdsFlow(
    private val upstream: Flow<Preferences>,
    private val impl: OauthPrefsImpl,
) : Flow<Set<ChurchAccountId>> {
    override suspend fun collect(collector: FlowCollector<Set<ChurchAccountId>>) {
        // Nothing is cached: each collect call starts a fresh upstream collection.
        upstream.collect(
            ChurchAccountIdsFlowCollector(
                collector = collector,
                impl = impl,
            )
        )
    }
}
