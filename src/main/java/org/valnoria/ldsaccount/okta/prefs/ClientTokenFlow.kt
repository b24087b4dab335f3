/*
 * Wraps a Preferences flow as a flow of ClientToken?, delegating the per-snapshot mapping to
 * ClientTokenFlowCollector.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.ClientToken

internal class ClientTokenFlow(
    private val upstream: Flow<Preferences>,
    private val impl: OauthPrefsImpl,
) : Flow<ClientToken?> {
    override suspend fun collect(collector: FlowCollector<ClientToken?>) {
        // A fresh ClientTokenFlowCollector is made for each collect call, and only impl is shared
        // between collections.
        upstream.collect(
            ClientTokenFlowCollector(
                collector = collector,
                impl = impl,
            )
        )
    }
}
