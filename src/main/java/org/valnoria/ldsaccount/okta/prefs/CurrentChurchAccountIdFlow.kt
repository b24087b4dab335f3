/*
 * Adapts a Preferences flow into a flow of the current ChurchAccountId?, converting each snapshot
 * through CurrentChurchAccountIdFlowCollector.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

internal class CurrentChurchAccountIdFlow(
    private val upstream: Flow<Preferences>,
    private val impl: OauthPrefsImpl,
) : Flow<ChurchAccountId?> {
    override suspend fun collect(collector: FlowCollector<ChurchAccountId?>) {
        // Collection is cold: every collect call subscribes to upstream anew, and each snapshot
        // produces one downstream value.
        upstream.collect(
            CurrentChurchAccountIdFlowCollector(
                collector = collector,
                impl = impl,
            )
        )
    }
}
