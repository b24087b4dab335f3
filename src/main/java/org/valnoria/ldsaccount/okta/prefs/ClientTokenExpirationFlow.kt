/*
 * Adapts a Preferences flow into a flow of ClientTokenExpiration values by routing every snapshot
 * through ClientTokenExpirationFlowCollector.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.ClientTokenExpiration

internal class ClientTokenExpirationFlow(
    private val upstream: Flow<Preferences>,
    private val impl: OauthPrefsImpl,
) : Flow<ClientTokenExpiration> {
    override suspend fun collect(collector: FlowCollector<ClientTokenExpiration>) {
        // Suspends until upstream completes, and exceptions from upstream or the wrapped collector
        // propagate out of collect.
        upstream.collect(
            ClientTokenExpirationFlowCollector(
                collector = collector,
                impl = impl,
            )
        )
    }
}
