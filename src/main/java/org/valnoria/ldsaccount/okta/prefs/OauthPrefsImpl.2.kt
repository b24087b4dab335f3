package org.valnoria.ldsaccount.okta.prefs

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import co.touchlab.kermit.Logger
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.model.domain.asChurchAccountId
import org.valnoria.ldsaccount.prefs.EncryptedPreferenceDataStoreSingletonDelegate
import org.valnoria.mobile.util.AndroidLocalEncryptionUtil

@OptIn(ExperimentalEncodingApi::class)
class OauthPrefsImpl(
    private val application: Application,
    private val encryptionUtil: AndroidLocalEncryptionUtil,
) : OauthPrefs {

    companion object {
        private const val CURRENT_VERSION = 2

        private val migrationMutex = Mutex()
    }

    private val json = Json

    private val version = CURRENT_VERSION

    private val authManagerKeys = AuthManagerKeys()
    private val clientKeys = ClientKeys()
    private val churchAccountKeysMap = mutableMapOf<ChurchAccountId, ChurchAccountKeys>()

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "OauthConfig",
        corruptionHandler = ReplaceFileCorruptionHandler { Logger.e(it) { "OAuthPrefs Corrupted" }; emptyPreferences() },
        produceMigrations = { context -> listOf(clearPrefsMigration(context)) }
    )

    // Legacy encrypted store; its contents are moved into the plain store on startup
    private val Context.encryptedDataStore: DataStore<Preferences> by EncryptedPreferenceDataStoreSingletonDelegate(
        ReplaceFileCorruptionHandler { Logger.e(it) { "OAuthPrefs Corrupted" }; emptyPreferences() },
        { context -> listOf(clearPrefsMigration(context)) },
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    init {
        // Blocks construction until legacy values are copied, so no reader sees the new store
        // before migration finishes.
        runBlocking {
            migrateEncryptedPrefs()
        }
    }

    fun getDataStore(context: Context) = context.dataStore

    fun getCurrentChurchAccountIdFlow(): Flow<ChurchAccountId?> =
        getDataStore(application).data
            .map { prefs -> prefs.toMutablePreferences().getString(authManagerKeys.currentChurchAccountId)?.asChurchAccountId() }
            .distinctUntilChanged()

    fun getPrefStringFlow(key: Preferences.Key<String>): Flow<String?> =
        getDataStore(application).data
            .map { prefs -> prefs.toMutablePreferences().getString(key) }
            .distinctUntilChanged()

    fun getChurchAccountIdKeys(churchAccountId: ChurchAccountId): ChurchAccountKeys {
        // Key objects are cached per id, so repeated calls return the same instance.
        return churchAccountKeysMap.getOrPut(churchAccountId) {
            ChurchAccountKeys(churchAccountId.value)
        }
    }

    fun getRefreshTokenFlow(churchAccountId: ChurchAccountId): Flow<String?> =
        getPrefStringFlow(getChurchAccountIdKeys(churchAccountId).refreshToken)
            .map { token -> token?.ifBlank { null } }

    suspend fun clearAllUserPrefs(churchAccountId: ChurchAccountId) {
        // Any key whose name contains the id is removed, which covers every key built from a
        // ChurchAccountKeys prefix.
        getDataStore(application).edit { prefs ->
            prefs.asMap().keys
                .filter { it.name.contains(churchAccountId.value) }
                .forEach { prefs.remove(it) }
        }

        removeChurchAccountId(churchAccountId)
    }

    suspend fun removeChurchAccountId(churchAccountId: ChurchAccountId) {
        val currentIds: List<ChurchAccountId>? = getDataStore(application).data
            .map { prefs -> getChurchAccountIds(prefs.toMutablePreferences()) }
            .distinctUntilChanged()
            .first()
        val existingIds = currentIds?.toMutableList() ?: mutableListOf()
        existingIds.remove(churchAccountId)
        getDataStore(application).edit { prefs ->
            if (existingIds.isEmpty()) {
                prefs.remove(authManagerKeys.churchAccountIdList)
            } else {
                // Stored as a set, so duplicate ids collapse.
                val ids = existingIds
                    .map { it.value }
                    .toHashSet()
                prefs.setString(authManagerKeys.churchAccountIdList, json.encodeToString(ids))
                Logger.d { "ChurchAccountId removed - ChurchAccountIds are now: $ids" }
            }

            prefs.remove(getChurchAccountIdKeys(churchAccountId).refreshToken)
        }
    }

    private suspend fun getChurchAccountIds(prefs: MutablePreferences): List<ChurchAccountId> = prefs
        .getString(authManagerKeys.churchAccountIdList)
        ?.let { json.decodeFromString<HashSet<String>>(it).mapNotNull { id -> id.asChurchAccountId() } }
        ?: emptyList()

    private suspend fun isTokenValid(prefs: MutablePreferences, key: Preferences.Key<String>): Boolean {
        // A missing, blank or unparseable time decodes to DISTANT_PAST, so the token counts as
        // expired.
        return Clock.System.now() < prefs.decodeInstantPref(key)
    }

    /**
     * The mutex lives in the companion, so instances created at the same time cannot copy the
     * legacy file twice.
     */
    private suspend fun migrateEncryptedPrefs() = migrationMutex.withLock {
        val encryptedDataStoreFile = application.dataStoreFile("OauthConfig.preferences_enc")
        if (encryptedDataStoreFile.exists()) {
            Logger.d("Migrating Prefs")
            val encryptedPrefs = application.encryptedDataStore.data.first() as MutablePreferences
            // Strings go through setString, so they are stored encrypted in the new store. Values
            // of other types are copied unchanged.
            getDataStore(application).edit { prefs ->
                encryptedPrefs.asMap().forEach { (key, value) ->
                    @Suppress("UNCHECKED_CAST")
                    if (value is String) {
                        prefs.setString(key as Preferences.Key<String>, value)
                    } else {
                        prefs[key as Preferences.Key<Any>] = value
                    }
                }
            }
            // Deleting the file, with its lock and version siblings, makes the exists() check fail
            // on later starts. This keeps the migration to one run.
            encryptedDataStoreFile.delete()
            File(encryptedDataStoreFile.path + ".lock").delete()
            File(encryptedDataStoreFile.path + ".version").delete()
        }
    }

    // Stored values have the form "<ciphertext>:<iv>", both URL-safe Base64
    fun MutablePreferences.getString(key: Preferences.Key<String>): String? {
        // A blank stored value is treated the same as an absent one.
        val encryptedString = this[key]?.ifBlank { null } ?: return null
        val parts = encryptedString.split(":").map {
            Base64.UrlSafe.decode(it)
        }
        val bytes = parts[0]
        val initVector = parts[1]

        // The 128-bit tag length has to match the tag produced when the value was encrypted, or
        // doFinal fails authentication.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(
                Cipher.DECRYPT_MODE,
                encryptionUtil.getKey(create = false),
                GCMParameterSpec(128, initVector)
            )
        }
        return cipher.doFinal(bytes).decodeToString()
    }

    private suspend fun MutablePreferences.setString(key: Preferences.Key<String>, str: String?) {
        if (str == null) {
            remove(key)
        } else {
            // No IV is passed, so the cipher picks a new one for every write. Each write stores
            // that IV next to the ciphertext, and a reused IV would break GCM.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                // Only writes may create the key. Reads pass create = false.
                init(Cipher.ENCRYPT_MODE, encryptionUtil.getKey(create = true))
            }

            val bytes = str.encodeToByteArray()
            val encrypted = cipher.doFinal(bytes)
            val iv = cipher.iv

            this[key] = "${Base64.UrlSafe.encode(encrypted)}:${Base64.UrlSafe.encode(iv)}"
        }
    }

    suspend fun MutablePreferences.decodeInstantPref(key: Preferences.Key<String>): Instant {
        val instantString = getString(key) ?: return Instant.DISTANT_PAST
        if (instantString.isBlank()) return Instant.DISTANT_PAST
        return try {
            Instant.parse(instantString)
        } catch (e: Exception) {
            Logger.e("Failed to parse time string: $instantString", e)
            Instant.DISTANT_PAST
        }
    }

    class ClientKeys {
        /**
         * Key names embed CURRENT_VERSION. Changing it leaves values under the old names unread.
         */
        val signInCount = intPreferencesKey("signinCount_v$CURRENT_VERSION")
    }

    class AuthManagerKeys {
        val churchAccountIdList = stringPreferencesKey("churchAccountIdListv$CURRENT_VERSION")
        val currentChurchAccountId = stringPreferencesKey("currentChurchAccountId_v$CURRENT_VERSION")
    }

    class ChurchAccountKeys(churchAccountId: String) {
        private val prefix = "ChurchAccount_${churchAccountId}_v$CURRENT_VERSION"

        val refreshToken = stringPreferencesKey("${prefix}_refreshToken")
    }

}
