/*
 * Keeps developer-only switches in a Preferences DataStore on the application context, and offers
 * each one as a de-duplicated Flow with a default value. Suspend setters write through edit, and
 * the flows then emit the new values. Choices of SacredMusicPackage, GospelStreamPackage and
 * ServiceLane are stored as their value strings and turned back into entries by the companion
 * lookups. Dev mode also sets the level of the shared HttpLoggingInterceptor, but only when
 * updateHttpLoggingLevel is called after the change.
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
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.gospelforkids.model.webservice.ServiceLane
import org.valnoria.mobile.datastore.PreferenceMigrations

class DevPreferencesDataSource(
    internal val application: Application,
    internal val httpLoggingInterceptor: HttpLoggingInterceptor
) {
    /**
     * Passed as the first argument to PreferenceMigrations, with an empty list, when the DataStore
     * is built.
     */
    private val version = 1

    companion object {
        @JvmField
        val DEFAULT_OKHTTP_LOGGING_LEVEL = HttpLoggingInterceptor.Level.BASIC

        const val DEFAULT_DEV_MODE = false
        const val PREVIEW_CONTENT_ENABLED_DEFAULT = false
        const val DISABLE_INFO_OVERLAY_DEFAULT = false
        val SACRED_MUSIC_PACKAGE_DEFAULT = SacredMusicPackage.PROD
        val GOSPEL_STREAM_PACKAGE_DEFAULT = GospelStreamPackage.PROD
        val SERVICE_LANE_DEFAULT = ServiceLane.PROD

        /**
         * These lookups return the entry whose value equals the stored string, or null when none
         * matches. The flows turn that null into the default, so a stale or mistyped stored string
         * reads as PROD.
         */
        fun String.toSacredMusicPackageByValueOrNull() = SacredMusicPackage.entries.firstOrNull { it.value == this }
        fun String.toGospelStreamPackageByValueOrNull() = GospelStreamPackage.entries.firstOrNull { it.value == this }
        fun String.toServiceLaneByValueOrNull() = ServiceLane.entries.firstOrNull { it.value == this }
    }

    /**
     * The strings here are the keys on disk. Renaming one orphans its stored value, and readers
     * then fall back to the default.
     */
    object Key {
        val DEVELOPER_MODE = booleanPreferencesKey("developerMode")
        val FORCE_WORK_MANAGER_MIN_INTERVAL =
            booleanPreferencesKey("devForceWorkManagerMinInterval")
        val SKIP_PARENT_GATE = booleanPreferencesKey("SKIP_PARENT_GATE")
        val DISABLE_INFO_OVERLAY = booleanPreferencesKey("DISABLE_INFO_OVERLAY")
        val SACRED_MUSIC_PACKAGE = stringPreferencesKey("SACRED_MUSIC_PACKAGE")
        val GOSPEL_STREAM_PACKAGE = stringPreferencesKey("GOSPEL_STREAM_PACKAGE")
        val SERVICE_LANE = stringPreferencesKey("SERVICE_LANE")
        val ENABLE_PREVIEW_CONTENT = booleanPreferencesKey("ENABLE_PREVIEW_CONTENT")
        val ALWAYS_SHOW_FILL_IN_THE_BLANKS = booleanPreferencesKey("ALWAYS_SHOW_FILL_IN_THE_BLANKS")
        val ALWAYS_SHOW_MATCHING_GAMES = booleanPreferencesKey("ALWAYS_SHOW_MATCHING_GAMES")
    }

    // Preferences store named "dev"; a corrupted file is replaced with empty preferences
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "dev",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = { listOf(PreferenceMigrations(version, emptyList())) }
    )

    /**
     * Each flow maps the whole preferences snapshot to one key. distinctUntilChanged stops
     * re-emission when some other key is edited, so setting SERVICE_LANE does not re-emit
     * developerModeFlow.
     */
    val developerModeFlow =
        application.dataStore.data.map { it[Key.DEVELOPER_MODE] ?: DEFAULT_DEV_MODE }.distinctUntilChanged()

    val forceWorkManagerMinIntervalFlow =
        application.dataStore.data.map { it[Key.FORCE_WORK_MANAGER_MIN_INTERVAL] ?: false }.distinctUntilChanged()

    val skipParentGateFlow =
        application.dataStore.data.map { it[Key.SKIP_PARENT_GATE] ?: false }.distinctUntilChanged()

    val sacredMusicPackageFlow =
        application.dataStore.data.map { it[Key.SACRED_MUSIC_PACKAGE]?.toSacredMusicPackageByValueOrNull() ?: SACRED_MUSIC_PACKAGE_DEFAULT }.distinctUntilChanged()

    val gospelStreamPackageFlow =
        application.dataStore.data.map { it[Key.GOSPEL_STREAM_PACKAGE]?.toGospelStreamPackageByValueOrNull() ?: GOSPEL_STREAM_PACKAGE_DEFAULT }.distinctUntilChanged()

    val serviceLaneFlow =
        application.dataStore.data.map { it[Key.SERVICE_LANE]?.toServiceLaneByValueOrNull() ?: SERVICE_LANE_DEFAULT }.distinctUntilChanged()

    val previewContentEnabledFlow =
        application.dataStore.data.map { it[Key.ENABLE_PREVIEW_CONTENT] ?: PREVIEW_CONTENT_ENABLED_DEFAULT }.distinctUntilChanged()

    val disableInfoOverlayFlow =
        application.dataStore.data.map { it[Key.DISABLE_INFO_OVERLAY] ?: DISABLE_INFO_OVERLAY_DEFAULT }.distinctUntilChanged()

    val alwaysShowFillInTheBlanksFlow =
        application.dataStore.data.map { it[Key.ALWAYS_SHOW_FILL_IN_THE_BLANKS] ?: false }.distinctUntilChanged()

    val alwaysShowMatchingGamesFlow =
        application.dataStore.data.map { it[Key.ALWAYS_SHOW_MATCHING_GAMES] ?: false }.distinctUntilChanged()

    /**
     * The raw snapshot of every key, without defaults or de-duplication. Absent keys are simply
     * missing from it.
     */
    val devAllValuesFlow: Flow<Preferences>
        get() = application.dataStore.data

    /**
     * Unlike most setters below, this one and setSkipParentGate return Unit instead of the
     * Preferences returned by edit. Changing dev mode here does not change the logging level by
     * itself.
     */
    internal suspend fun setDevMode(devMode: Boolean) {
        application.dataStore.edit {
            it[Key.DEVELOPER_MODE] = devMode
        }
    }

    /**
     * The expression body returns the Preferences snapshot produced by edit.
     */
    suspend fun setAlwaysFillInTheBlanks(value: Boolean) =
        application.dataStore.edit {
            it[Key.ALWAYS_SHOW_FILL_IN_THE_BLANKS] = value
        }

    suspend fun setAlwaysShowMatchingGames(value: Boolean) =
        application.dataStore.edit {
            it[Key.ALWAYS_SHOW_MATCHING_GAMES] = value
        }

    suspend fun setDisableInfoOverlay(value: Boolean) =
        application.dataStore.edit {
            it[Key.DISABLE_INFO_OVERLAY] = value
        }

    /**
     * The value string is stored, not the entry name, because the read side matches on value.
     */
    suspend fun setGospelStreamPackage(gsp: GospelStreamPackage) =
        application.dataStore.edit {
            it[Key.GOSPEL_STREAM_PACKAGE] = gsp.value
        }

    suspend fun setPreviewContentEnabled(value: Boolean) =
        application.dataStore.edit {
            it[Key.ENABLE_PREVIEW_CONTENT] = value
        }

    suspend fun setSacredMusicPackage(smp: SacredMusicPackage) =
        application.dataStore.edit {
            it[Key.SACRED_MUSIC_PACKAGE] = smp.value
        }

    suspend fun setServiceLane(lane: ServiceLane) =
        application.dataStore.edit {
            it[Key.SERVICE_LANE] = lane.value
        }

    suspend fun setSkipParentGate(skipParentGate: Boolean) {
        application.dataStore.edit {
            it[Key.SKIP_PARENT_GATE] = skipParentGate
        }
    }

    /**
     * The read and the write happen in the same edit transaction, so concurrent toggles cannot
     * both see the same old value. An absent key counts as false, so the first toggle stores true.
     */
    suspend fun toggleWorkManagerMinInterval() {
        application.dataStore.edit {
            val current = it[Key.FORCE_WORK_MANAGER_MIN_INTERVAL] ?: false
            it[Key.FORCE_WORK_MANAGER_MIN_INTERVAL] = !current
        }
    }

    /**
     * Reads dev mode only once and sets the interceptor level. It does not follow later changes,
     * so it must be called again after dev mode changes. (Named apart from the updateDevMode
     * extension, which asks the MobileDev app, so that a call to updateDevMode reaches it.)
     */
    suspend fun updateHttpLoggingLevel() {
        // first() takes the current dev mode once and stops collecting. With dev mode true the
        // level becomes BASIC; with dev mode false it becomes NONE.
        withContext(Dispatchers.IO) {
            val developerMode = developerModeFlow.first()
            httpLoggingInterceptor.level = if (developerMode) DEFAULT_OKHTTP_LOGGING_LEVEL else HttpLoggingInterceptor.Level.NONE
        }
    }
}
