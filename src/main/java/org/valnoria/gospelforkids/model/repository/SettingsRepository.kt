/*
 * Lets callers read the stored work-scheduler version once and mark it as set, by delegating to
 * the internal preferences data source.
 */
package org.valnoria.gospelforkids.model.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource

class SettingsRepository @Inject constructor(private val internalPreferencesDataSource: InternalPreferencesDataSource) {

    // Read methods

    suspend fun workSchedulerVersion(): Int? {
        // first() suspends until the flow emits once and then stops collecting, so this is a
        // one-shot read that may return null.
        return internalPreferencesDataSource.workSchedulerVersionFlow.first()
    }

    // Write methods

    suspend fun setWorkSchedulerVersion() {
        internalPreferencesDataSource.setWorkSchedulerVersion()
    }
}
