package org.valnoria.ldsaccount.okta.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.okta.prefs.migration.OauthPrefsMigration2
import org.valnoria.ldsaccount.okta.prefs.migration.OauthSharedPreferencesMigration
import org.valnoria.mobile.datastore.PreferenceMigrations

internal class OauthPrefsImpl(
    private val context: Context,
    datastoreScope: CoroutineScope,
    private val version: Int,
) {
    /**
     * These keys have no account suffix, so all accounts share them.
     */
    data class ClientKeys(
        val clientTokenExpiration: Preferences.Key<String> = stringPreferencesKey("CLIENT-TOKEN-EXP"),
        val clientToken: Preferences.Key<String> = stringPreferencesKey("CLIENT-TOKEN"),
    )

    data class AuthManagerKeys(
        val currentChurchAccountId: Preferences.Key<String> = stringPreferencesKey("CURRENT_CHURCH_ACCOUNT_ID"),
        val churchAccountIdList: Preferences.Key<String> = stringPreferencesKey("CHURCH_ACCOUNT_ID_LIST"),
    )

    // Every key is suffixed with the raw church account id
    data class ChurchAccountKeys(
        val id: ChurchAccountId,
        val churchAccountId: Preferences.Key<String> = stringPreferencesKey("CHURCH-ACCOUNT-ID-${id.value}"),
        val username: Preferences.Key<String> = stringPreferencesKey("USERNAME-${id.value}"),
        val accessTokenExpiration: Preferences.Key<String> = stringPreferencesKey("ACCESS-TOKEN-EXP-${id.value}"),
        val idTokenExpiration: Preferences.Key<String> = stringPreferencesKey("ID-TOKEN-EXP-${id.value}"),
        val refreshTokenInactiveExpiration: Preferences.Key<String> = stringPreferencesKey("REFRESH-TOKEN-INACTIVE-EXP-${id.value}"),
        val refreshTokenExpiration: Preferences.Key<String> = stringPreferencesKey("REFRESH-TOKEN-EXP-${id.value}"),
        val accessToken: Preferences.Key<String> = stringPreferencesKey("ACCESS-TOKEN-${id.value}"),
        val idToken: Preferences.Key<String> = stringPreferencesKey("ID-TOKEN-${id.value}"),
        val refreshToken: Preferences.Key<String> = stringPreferencesKey("REFRESH-TOKEN-${id.value}"),
        val displayName: Preferences.Key<String> = stringPreferencesKey("DISPLAY-NAME-${id.value}"),
        val userEmail: Preferences.Key<String> = stringPreferencesKey("USER-EMAIL-${id.value}"),
        val churchCmisId: Preferences.Key<String> = stringPreferencesKey("CHURCH-CMIS-ID-${id.value}"),
        val churchCmisUuid: Preferences.Key<String> = stringPreferencesKey("CHURCH-CMIS-UUID-${id.value}"),
    )

    /**
     * DataStore allows one active instance per file in a process, so only one instance of this
     * class may exist at a time.
     */
    private val Context.encryptedDatastore: DataStore<Preferences> by preferencesDataStore(
        name = "org.valnoria.ldsaccount.okta.prefs.OauthPrefsEncrypted",
        produceMigrations = {
            listOf(
                PreferenceMigrations(version, emptyList())
            )
        },
        scope = datastoreScope,
    )

    /**
     * Migrations run in list order before the first read completes: the "OauthConfig"
     * SharedPreferences import first, then the versioned migrations.
     */
    private val Context.datastore: DataStore<Preferences> by preferencesDataStore(
        name = "org.valnoria.ldsaccount.okta.prefs.OauthPrefs",
        produceMigrations = {
            listOf(
                PreferenceMigrations.sharedPreferenceMigration(
                    it,
                    "OauthConfig",
                    OauthSharedPreferencesMigration.KEYS,
                ) { sharedPrefs, preferences ->
                    OauthSharedPreferencesMigration.migrate(sharedPrefs, preferences)
                },
                PreferenceMigrations(version, listOf(OauthPrefsMigration2())),
            )
        },
        scope = datastoreScope,
    )

    init {
        // Runs asynchronously, so reads that start before it finishes may not yet see the moved
        // values.
        datastoreScope.launch {
            migrateEncryptedPrefs()
        }
    }

    fun getAccessTokenFlow(churchAccountId: ChurchAccountId): Flow<String?> {
        return context.datastore.data.mapDistinct { it[ChurchAccountKeys(churchAccountId).accessToken] }
    }

    /**
     * Values are stored as epoch seconds, so "120" becomes 120 seconds after the epoch. A missing
     * or non-numeric value yields defaultValue.
     */
    suspend fun decodeInstantPref(key: Preferences.Key<String>, defaultValue: Instant?): Instant? {
        val value = context.datastore.data.first()[key]
        return value?.toLongOrNull()?.let { Instant.fromEpochSeconds(it) } ?: defaultValue
    }

    /**
     * Removes only this account's suffixed keys. Client keys, auth manager keys and other
     * accounts' keys stay. A key added to ChurchAccountKeys must also be added to this list.
     */
    suspend fun clearAllUserPrefs(churchAccountId: String) {
        context.datastore.edit { preferences ->
            val keys = ChurchAccountKeys(ChurchAccountId(churchAccountId))
            listOf(
                keys.churchAccountId,
                keys.username,
                keys.accessTokenExpiration,
                keys.idTokenExpiration,
                keys.refreshTokenInactiveExpiration,
                keys.refreshTokenExpiration,
                keys.accessToken,
                keys.idToken,
                keys.refreshToken,
                keys.displayName,
                keys.userEmail,
                keys.churchCmisId,
                keys.churchCmisUuid,
            ).forEach { key ->
                preferences.remove(key)
            }
        }
    }

    // Moves whatever is left in the encrypted store into the main store, then empties it
    private suspend fun migrateEncryptedPrefs() {
        val encryptedPrefs = context.encryptedDatastore.data.first()
        // After one successful run the encrypted store is empty, so later launches return here
        // without writing to either store.
        if (encryptedPrefs.asMap().isEmpty()) return
        // For any key present in both stores, the encrypted value replaces the main store's value.
        context.datastore.edit { it += encryptedPrefs }
        // Cleared only after the copy commits. If the process dies in between, the next launch
        // copies again, and that is harmless because the copy overwrites the same keys.
        context.encryptedDatastore.edit { it.clear() }
    }
}
