/*
 * Keeps app-internal settings in a Preferences DataStore file named "internal" and exposes each
 * one as a Flow that supplies a default when the key is unset, paired with a writer. Every read
 * flow maps the same DataStore data stream and drops consecutive equal values, so collectors see
 * only real changes to their own setting. Writes go through edit, which applies each change as one
 * atomic transaction. All writers but the text-scale one suspend until the write is done. A
 * corrupt file is replaced by empty preferences, so every flow then falls back to its default.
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
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.domain.enums.Language
import org.valnoria.gospelforkids.model.data.memorize.DisplayMode
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.datastore.PreferenceMigrations

class InternalPreferencesDataSource(
    private val application: Application,
    private val applicationScope: CoroutineScope
) {
    private val version = 1

    /**
     * The delegate is declared inside the class, so the application context only gains this
     * property through an instance of it. produceMigrations is called when the store is first
     * opened and passes version with an empty list to PreferenceMigrations.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "internal",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = { listOf(PreferenceMigrations(version, emptyList())) }
    )

    /**
     * The string passed to each key is the name stored on disk, so changing it leaves values saved
     * under the old name unreadable. For example, the slider key is stored as
     * "PREFS_MEMORIZE_TEXT_SLIDER_POSITION", not under the property's name.
     */
    object Keys {
        val INITIAL_REMOTE_CONFIG_COMPLETE = booleanPreferencesKey("initialRemoteConfigComplete")
        val WORK_SCHEDULER_VERSION = intPreferencesKey("workSchedulerVersion")
        val ISO_LANGUAGE = stringPreferencesKey("isoLanguage")
        val PREFS_MEMORIZE_TEXT_SCALE_FACTOR = floatPreferencesKey("PREFS_MEMORIZE_TEXT_SCALE_FACTOR")
        val PREFS_MEMORIZE_SLIDER_POSITION = floatPreferencesKey("PREFS_MEMORIZE_TEXT_SLIDER_POSITION")
        val PREF_MEMORIZE_DISPLAY_MODE = stringPreferencesKey("PREF_MEMORIZE_DISPLAY_MODE")
    }

    var workScheduler: WorkScheduler? = null

    val initialRemoteConfigCompleteFlow: Flow<Boolean> =
        application.dataStore
            .data
            .map { preferences ->
                preferences[Keys.INITIAL_REMOTE_CONFIG_COMPLETE] ?: false
            }
            .distinctUntilChanged()

    suspend fun setInitialRemoteConfigComplete() {
        application.dataStore.edit { preferences ->
            preferences[Keys.INITIAL_REMOTE_CONFIG_COMPLETE] = true
        }
    }

    val workSchedulerVersionFlow: Flow<Int> =
        application.dataStore
            .data
            .map { preferences ->
                preferences[Keys.WORK_SCHEDULER_VERSION] ?: 0
            }
            .distinctUntilChanged()

    /**
     * This always writes 1, while the flow reads 0 while unset, so the flow changes only on the
     * first call.
     */
    suspend fun setWorkSchedulerVersion() {
        application.dataStore.edit { preferences ->
            preferences[Keys.WORK_SCHEDULER_VERSION] = 1
        }
    }

    /**
     * When no language is stored, the default comes from the device locale's three-letter ISO
     * language code via Language.fromIso3Locale. It is computed again on each emission, so it
     * reflects the locale in effect when the store last emitted.
     */
    val isoLanguageFlow: Flow<Iso3Locale> =
        application.dataStore
            .data
            .map { preferences ->
                preferences[Keys.ISO_LANGUAGE]?.let { Iso3Locale(it) }
                    ?: Language.fromIso3Locale(Iso3Locale(Locale.getDefault().isO3Language)).iso3Locale
            }
            .distinctUntilChanged()

    suspend fun setIsoLanguage(iso3Locale: Iso3Locale) {
        application.dataStore.edit { preferences ->
            if (preferences[Keys.ISO_LANGUAGE] != iso3Locale.value) {
                preferences[Keys.ISO_LANGUAGE] = iso3Locale.value
            }
        }
    }

    val memorizeTextScaleFactorFlow: Flow<Float> =
        application.dataStore
            .data
            .map { preferences ->
                preferences[Keys.PREFS_MEMORIZE_TEXT_SCALE_FACTOR] ?: 1.5f
            }
            .distinctUntilChanged()

    fun setMemorizeTextScaleFactorAsync(value: Float) {
        // This returns before the write happens. The caller gets no completion or failure signal,
        // and any exception is handled by applicationScope.
        applicationScope.launch {
            application.dataStore.edit {
                it[Keys.PREFS_MEMORIZE_TEXT_SCALE_FACTOR] = value
            }
        }
    }

    val memorizeSliderPositionFlow: Flow<Float> =
        application.dataStore
            .data
            .map { preferences ->
                preferences[Keys.PREFS_MEMORIZE_SLIDER_POSITION] ?: 0.5f
            }
            .distinctUntilChanged()

    suspend fun setMemorizeSliderPosition(value: Float) {
        application.dataStore.edit {
            it[Keys.PREFS_MEMORIZE_SLIDER_POSITION] = value
        }
    }

    val memorizeDisplayModeFlow: Flow<DisplayMode> =
        application.dataStore
            .data
            .map { preferences ->
                preferences[Keys.PREF_MEMORIZE_DISPLAY_MODE]
                    ?.let { DisplayMode.valueOf(it) }
                    ?: DisplayMode.FIRST
            }
            .distinctUntilChanged()

    suspend fun setMemorizeDisplayMode(displayMode: DisplayMode) {
        application.dataStore.edit {
            it[Keys.PREF_MEMORIZE_DISPLAY_MODE] = displayMode.name
        }
    }

    /**
     * This returns the raw Preferences stream with no defaults and no distinctUntilChanged, so any
     * change to any key emits.
     */
    val devAllValuesFlow: Flow<Preferences>
        get() = application.dataStore.data
}
