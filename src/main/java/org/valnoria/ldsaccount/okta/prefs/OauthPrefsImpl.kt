/*
 * Keeps OAuth session data for one or more church accounts in a preferences DataStore named
 * "OauthConfig", with string values written through setString stored as AES-GCM ciphertext under a
 * key from AndroidLocalEncryptionUtil. Building an instance blocks until a legacy EncryptedFile
 * store, if present, has been copied into the DataStore and deleted. Reads map the DataStore's
 * data flow through getString to decrypt, and writes run inside DataStore edit blocks so each
 * group of values commits together. Key names carry a version suffix and fall into three sets:
 * client-wide, auth-manager-wide, and per-account keys sharing a prefix that clearAllUserPrefs
 * deletes by.
 */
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
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import co.touchlab.kermit.Logger
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.valnoria.ldsaccount.model.domain.AccessToken
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.model.domain.ClientToken
import org.valnoria.ldsaccount.model.domain.asChurchAccountId
import org.valnoria.ldsaccount.okta.dto.IdTokenDataDto
import org.valnoria.ldsaccount.okta.prefs.migration.KEYS
import org.valnoria.ldsaccount.prefs.EncryptedFileReadScope
import org.valnoria.mobile.datastore.PreferenceMigrations
import org.valnoria.mobile.util.AndroidLocalEncryptionUtil

@OptIn(ExperimentalEncodingApi::class)
class OauthPrefsImpl(
    internal val application: Application,
    private val encryptionUtil: AndroidLocalEncryptionUtil,
) : OauthPrefs {

    companion object {
        /**
         * Part of every key name and of the clearAllUserPrefs prefix, so changing it leaves values
         * stored under the old names unread.
         */
        private const val CURRENT_VERSION = 2

        /**
         * Held in the companion, so it is shared by all instances and two instances built at once
         * cannot migrate the same legacy file twice.
         */
        private val migrationMutex = Mutex()
    }

    internal val json = Json

    private val version = CURRENT_VERSION

    internal val authManagerKeys = AuthManagerKeys()
    internal val clientKeys = ClientKeys()
    /**
     * One key set per account id, created on first request; access is guarded by synchronized in
     * getChurchAccountIdKeys.
     */
    private val churchAccountKeysMap = mutableMapOf<ChurchAccountId, ChurchAccountKeys>()

    /**
     * A corrupt file is replaced with empty preferences after logging, and the migration that
     * clears the old SharedPreferences runs before the first read.
     */
    internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "OauthConfig",
        corruptionHandler = ReplaceFileCorruptionHandler { Logger.e(it) { "OAuthPrefs Corrupted" }; emptyPreferences() },
        produceMigrations = { context -> listOf(clearPrefsMigration(context)) }
    )

    init {
        // runBlocking holds the constructing thread until the migration finishes, so later reads
        // see the migrated values.
        runBlocking {
            migrateEncryptedPrefs()
        }
    }

    fun getDataStore(context: Context) = context.dataStore

    /**
     * Each emission decrypts the id, and distinctUntilChanged drops emissions caused by changes to
     * other keys.
     */
    fun getCurrentChurchAccountIdFlow(): Flow<ChurchAccountId?> =
        getDataStore(application).data
            .map { prefs -> getString(prefs.toMutablePreferences(), authManagerKeys.currentChurchAccountId)?.asChurchAccountId() }
            .distinctUntilChanged()

    fun getPrefStringFlow(key: Preferences.Key<String>): Flow<String?> =
        getDataStore(application).data
            .map { prefs -> getString(prefs.toMutablePreferences(), key) }
            .distinctUntilChanged()

    /**
     * Null while the account has no access token or its expiration has passed.
     */
    fun getAccessTokenFlow(churchAccountId: ChurchAccountId): Flow<AccessToken?> = flow {
        // Each preferences emission goes to an AccessTokenFlowCollector built from this flow's
        // collector, this instance and the account's key set.
        getDataStore(application).data.collect(AccessTokenFlowCollector(this, this@OauthPrefsImpl, getChurchAccountIdKeys(churchAccountId)))
    }

    fun getClientTokenFlow(): Flow<ClientToken?> = ClientTokenFlow(getDataStore(application).data, this)

    /**
     * getOrPut under the lock means concurrent callers for the same id receive the same
     * ChurchAccountKeys instance.
     */
    fun getChurchAccountIdKeys(churchAccountId: ChurchAccountId): ChurchAccountKeys {
        return synchronized(churchAccountKeysMap) {
            churchAccountKeysMap.getOrPut(churchAccountId) {
                ChurchAccountKeys(churchAccountId.value)
            }
        }
    }

    /**
     * getString only nulls a blank stored string; this also nulls a token that decrypts to a blank
     * string, since the stored "<ciphertext>:<iv>" of an empty token is not blank.
     */
    fun getRefreshTokenFlow(churchAccountId: ChurchAccountId): Flow<String?> =
        getPrefStringFlow(getChurchAccountIdKeys(churchAccountId).refreshToken)
            .map { token -> token?.ifBlank { null } }

    suspend fun setAllNewUserData(
        churchAccountId: ChurchAccountId,
        accessToken: String,
        accessTokenExpiration: Instant,
        idToken: String,
        idTokenExpiration: Instant,
        refreshToken: String,
        refreshTokenInactiveExpiration: Instant,
        refreshTokenExpiration: Instant,
    ) {
        // All new account values are written in one edit, so they commit together or not at all.
        getDataStore(application).edit { prefs ->
            prefs.setAllNewUserDataBlock(
                this, getChurchAccountIdKeys(churchAccountId), accessToken, accessTokenExpiration, idToken, idTokenExpiration,
                refreshToken, refreshTokenInactiveExpiration, refreshTokenExpiration, churchAccountId.value,
            )
        }
    }

    internal suspend fun setJwtUserInfo(churchAccountId: ChurchAccountId, username: String, userInfo: IdTokenDataDto) {
        getDataStore(application).edit { prefs ->
            setJwtUserInfoEdit(getChurchAccountIdKeys(churchAccountId), username, churchAccountId.value, userInfo, prefs)
        }
    }

    suspend fun setClientToken(clientToken: String, clientTokenExpiration: Instant) {
        getDataStore(application).edit { prefs ->
            setStringEdit(clientKeys.clientToken, clientToken, prefs)
            setInstantEdit(clientKeys.clientTokenExpiration, clientTokenExpiration, prefs)
        }
    }

    suspend fun clearAllUserPrefs(churchAccountId: ChurchAccountId) {
        // Any key whose name starts with this id's ChurchAccountKeys prefix is removed, which
        // covers every key built from that prefix.
        val keyPrefix = "ChurchAccount_${churchAccountId.value}_v${CURRENT_VERSION}_"
        // For id "abc" the prefix is "ChurchAccount_abc_v2_", which removes
        // "ChurchAccount_abc_v2_accessToken" but not the keys of id "abcd", whose names continue
        // "abcd_v2_".
        getDataStore(application).edit { prefs ->
            prefs.asMap().keys
                .filter { it.name.startsWith(keyPrefix) }
                .forEach { prefs.remove(it) }
        }

        // Runs as a separate edit after the key removal above, so the two steps do not commit
        // together.
        removeChurchAccountId(churchAccountId)
    }

    suspend fun removeChurchAccountId(churchAccountId: ChurchAccountId) {
        // Takes the id set from the first emission only; the edit below then rewrites it without
        // the removed id.
        val currentIds: Set<ChurchAccountId>? = getDataStore(application).data
            .map { prefs -> getChurchAccountIds(prefs.toMutablePreferences()) }
            .distinctUntilChanged()
            .first()
        val existingIds = currentIds?.toMutableList() ?: mutableListOf()
        existingIds.remove(churchAccountId)
        getDataStore(application).edit { prefs ->
            // Writes the remaining ids and moves the current account off the removed one.
            prefs.removeChurchAccountIdBlock(this, ArrayList(existingIds), churchAccountId.value)
            // With no ids left the list key is removed rather than stored empty;
            // getChurchAccountIds reads a missing key as an empty set.
            if (existingIds.isEmpty()) {
                prefs.remove(authManagerKeys.churchAccountIdList)
            } else {
                Logger.d { "ChurchAccountId removed - ChurchAccountIds are now: $existingIds" }
            }

            // When called on its own, only the refresh token is removed here and the account's
            // other keys stay.
            prefs.remove(getChurchAccountIdKeys(churchAccountId).refreshToken)
        }
    }

    /**
     * The list is stored as an encrypted JSON array of strings; ids that asChurchAccountId maps to
     * null are dropped.
     */
    internal suspend fun getChurchAccountIds(prefs: MutablePreferences): Set<ChurchAccountId> =
        getString(prefs, authManagerKeys.churchAccountIdList)
        ?.let { json.decodeFromString<HashSet<String>>(it).mapNotNull { id -> id.asChurchAccountId() }.toSet() }
        ?: emptySet()

    internal suspend fun isTokenValid(prefs: MutablePreferences, key: Preferences.Key<String>): Boolean {
        // A missing, blank or unparseable expiration decodes to DISTANT_PAST, so the token counts
        // as invalid.
        return Clock.System.now() < decodeInstantPref(prefs, key)
    }

    private suspend fun migrateEncryptedPrefs() = migrationMutex.withLock {
        // The file is deleted after a successful copy, so this block runs at most once per legacy
        // file.
        val encryptedDataStoreFile = application.dataStoreFile("OauthConfig.preferences_enc")
        if (encryptedDataStoreFile.exists()) {
            Logger.d("Migrating Prefs")
            val encryptedPrefs = readEncryptedPrefs(encryptedDataStoreFile) as MutablePreferences
            // String values are re-encrypted with this class's key through setString; other value
            // types are copied unchanged.
            getDataStore(application).edit { prefs ->
                encryptedPrefs.asMap().forEach { (key, value) ->
                    @Suppress("UNCHECKED_CAST")
                    if (value is String) {
                        setString(prefs, key as Preferences.Key<String>, value)
                    } else {
                        prefs[key as Preferences.Key<Any>] = value
                    }
                }
            }
            // Deletion follows the committed edit; if the edit throws, the file stays and the
            // migration is tried again on the next construction.
            encryptedDataStoreFile.delete()
            // Removes the side files kept next to the legacy store as well.
            File(encryptedDataStoreFile.path + ".lock").delete()
            File(encryptedDataStoreFile.path + ".version").delete()
        }
    }

    // The legacy store is one preferences file encrypted with EncryptedFile under the default
    // master key; it is only read here.
    private suspend fun readEncryptedPrefs(file: File): Preferences {
        // Built with the builder's default key alias, which the legacy file must have been
        // encrypted under to be readable.
        val masterKey = MasterKey.Builder(application).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        val encryptedFile = EncryptedFile.Builder(application, file, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build()
        return EncryptedFileReadScope(file, encryptedFile).readData()
    }

    // The values the SharedPreferences "OauthConfig" of older versions held are not carried over:
    // the migration only removes them, so those users sign in again.
    private fun clearPrefsMigration(context: Context) =
        PreferenceMigrations.sharedPreferenceMigration(context, "OauthConfig", KEYS) { _, _ -> }

    // Stored values have the form "<ciphertext>:<iv>", both URL-safe Base64
    fun getString(prefs: MutablePreferences, key: Preferences.Key<String>): String? {
        // A missing or blank stored value returns null before any decryption.
        val encryptedString = prefs[key]?.ifBlank { null } ?: return null
        // The URL-safe Base64 alphabet has no ':', so a value written by setString splits into
        // exactly two parts.
        val parts = encryptedString.split(":").map {
            Base64.UrlSafe.decode(it)
        }
        val bytes = parts[0]
        val initVector = parts[1]

        // The IV stored with the value and a 128-bit tag length rebuild the GCM parameters; create
        // = false keeps a read from generating a new key.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(
                Cipher.DECRYPT_MODE,
                encryptionUtil.getKey(create = false),
                GCMParameterSpec(128, initVector)
            )
        }
        // doFinal checks the GCM tag, so a value encrypted under another key throws here instead
        // of returning text.
        return cipher.doFinal(bytes).decodeToString()
    }

    internal suspend fun setString(prefs: MutablePreferences, key: Preferences.Key<String>, str: String?) {
        // Null removes the key rather than storing an encrypted empty value.
        if (str == null) {
            prefs.remove(key)
        } else {
            // No IV is supplied, so the cipher picks a fresh one on each call; encrypting "x"
            // twice gives two different stored strings, which is why the flows compare decrypted
            // values.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(Cipher.ENCRYPT_MODE, encryptionUtil.getKey(create = true))
            }

            val bytes = str.encodeToByteArray()
            val encrypted = cipher.doFinal(bytes)
            // The generated IV is read after encryption and stored beside the ciphertext for
            // getString.
            val iv = cipher.iv

            prefs[key] = "${Base64.UrlSafe.encode(encrypted)}:${Base64.UrlSafe.encode(iv)}"
        }
    }

    suspend fun decodeInstantPref(prefs: MutablePreferences, key: Preferences.Key<String>): Instant {
        // Missing, blank and unparseable values all fall back to DISTANT_PAST, which callers such
        // as isTokenValid treat as already expired.
        val instantString = getString(prefs, key) ?: return Instant.DISTANT_PAST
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
         * An Int key, so it cannot go through getString or setString, which take String keys.
         */
        val signInCount = intPreferencesKey("signinCount_v$CURRENT_VERSION")
        val clientTokenExpiration = stringPreferencesKey("clientTokenExp_v$CURRENT_VERSION")
        val clientToken = stringPreferencesKey("clientToken_v$CURRENT_VERSION")
    }

    class AuthManagerKeys {
        /**
         * This name has no underscore before "v"; renaming it would orphan lists already stored.
         */
        val churchAccountIdList = stringPreferencesKey("churchAccountIdListv$CURRENT_VERSION")
        val currentChurchAccountId = stringPreferencesKey("currentChurchAccountId_v$CURRENT_VERSION")
    }

    // Every key starts with this prefix, which clearAllUserPrefs matches on
    class ChurchAccountKeys(churchAccountId: String) {
        /**
         * Each key appends "_<name>" to this prefix, giving "ChurchAccount_<id>_v2_<name>", the
         * form that clearAllUserPrefs matches.
         */
        private val prefix = "ChurchAccount_${churchAccountId}_v$CURRENT_VERSION"

        val churchAccountId = stringPreferencesKey("${prefix}_churchAccountId")
        val username = stringPreferencesKey("${prefix}_username")
        val accessTokenExpiration = stringPreferencesKey("${prefix}_accessTokenExp")
        val idTokenExpiration = stringPreferencesKey("${prefix}_idTokenExp")
        val refreshTokenInactiveExpiration = stringPreferencesKey("${prefix}_refreshTokenInactiveExp")
        val refreshTokenExpiration = stringPreferencesKey("${prefix}_refreshTokenExp")
        val accessToken = stringPreferencesKey("${prefix}_accessToken")
        val idToken = stringPreferencesKey("${prefix}_idToken")
        val refreshToken = stringPreferencesKey("${prefix}_refreshToken")
        val displayName = stringPreferencesKey("${prefix}_displayName")
        val userEmail = stringPreferencesKey("${prefix}_userEmail")
        val churchCmisId = stringPreferencesKey("${prefix}_churchCmisId")
        val churchCmisUuid = stringPreferencesKey("${prefix}_churchCmisUuid")
    }

}
