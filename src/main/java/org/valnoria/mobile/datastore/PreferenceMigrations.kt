package org.valnoria.mobile.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Versioned migrations of a Preferences DataStore: while the stored version is below [version], the
 * [migrations] that want to run are applied in order, then [version] is stored.
 */
class PreferenceMigrations(
    private val version: Int,
    private val migrations: List<DataMigration<Preferences>>,
) : DataMigration<Preferences> {

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        (currentData[VERSION_KEY] ?: 0) < version

    override suspend fun migrate(currentData: Preferences): Preferences {
        var data = currentData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) data = migration.migrate(data)
        }
        return data.toMutablePreferences().apply { this[VERSION_KEY] = version }
    }

    override suspend fun cleanUp() {
        migrations.forEach { it.cleanUp() }
    }

    companion object {
        private val VERSION_KEY = intPreferencesKey("preferenceMigrationsVersion")

        /**
         * Moves [keysToMigrate] of the SharedPreferences [sharedPreferencesName] into the DataStore
         * through [migrate]; the migrated keys are then removed from the SharedPreferences.
         */
        fun sharedPreferenceMigration(
            context: Context,
            sharedPreferencesName: String,
            keysToMigrate: Set<String>,
            migrate: suspend (SharedPreferencesView, MutablePreferences) -> Unit,
        ): DataMigration<Preferences> =
            SharedPreferencesMigration(context, sharedPreferencesName, keysToMigrate) { sharedPrefs, currentData ->
                currentData.toMutablePreferences().apply { migrate(sharedPrefs, this) }
            }
    }
}
