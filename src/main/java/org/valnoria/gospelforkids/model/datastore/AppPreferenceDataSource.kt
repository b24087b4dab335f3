/*
 * Wraps a DataStore of preferences named "app", reached through the application, to track a
 * first-launch flag and an installed version number. Reads are flows that map a missing key to a
 * default and skip repeated values. Writes are suspend edits that store fixed values.
 */
package org.valnoria.gospelforkids.model.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AppPreferenceDataSource(private val application: Application) {

    object Key {
        val LAST_INSTALLED_APP_VERSION = intPreferencesKey("lastInstalledAppVersion")
        val FIRST_TIME = booleanPreferencesKey("FIRST_TIME")
    }

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "app",
        // a corrupt preferences file is replaced by empty preferences
        corruptionHandler = ReplaceFileCorruptionHandler {
            emptyPreferences()
        }
    )

    /**
     * A missing key reads as true until setFirstTime runs. distinctUntilChanged keeps edits to
     * other keys from re-emitting the same flag.
     */
    val firstTimeFlow = application.dataStore.data
        .map { preferences ->
            preferences[Key.FIRST_TIME] ?: true
        }
        .distinctUntilChanged()

    suspend fun setFirstTime() =
        application.dataStore.edit { preferences ->
            preferences[Key.FIRST_TIME] = false
        }

    /**
     * Emits the whole preferences snapshot after every edit to any key.
     */
    val preferencesFlow: Flow<Preferences>
        get() = application.dataStore.data

    /**
     * Each access builds a new flow. The value reads 0 until setLastInstalledVersion has stored
     * its constant.
     */
    val lastInstalledVersionFlow: Flow<Int>
        get() = application.dataStore.data
            .map { preferences ->
                preferences[Key.LAST_INSTALLED_APP_VERSION] ?: 0
            }
            .distinctUntilChanged()

    suspend fun setLastInstalledVersion() {
        application.dataStore.edit { preferences ->
            preferences[Key.LAST_INSTALLED_APP_VERSION] = 2072
        }
    }
}
