/*
 * Lists the shared-preference names an OAuth session may be stored under, and copies single values
 * from a SharedPreferencesView into DataStore MutablePreferences. One helper decrypts the stored
 * string through EncryptUtil first, and the other copies it as stored. Both leave the key unset
 * when the value is null or blank.
 */
@file:JvmName("OauthSharedPreferencesMigration")

package org.valnoria.ldsaccount.okta.prefs.migration

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * Includes the two client-token names even though MigrationOauthData has no fields for them.
 */
val KEYS = setOf(
    "accessTokenExpiration",
    "idTokenExpiration",
    "refreshTokenInactiveExpiration",
    "refreshTokenExpiration",
    "clientTokenExpiration",
    "accessToken",
    "idToken",
    "clientToken",
    "refreshToken",
    "username",
    "displayName",
    "churchAccountId",
    "userEmail",
    "churchCmisId",
    "churchCmisUuid",
)

fun migrateEncryptedStringPref(prefName: String, key: Preferences.Key<String>, view: SharedPreferencesView, preferences: MutablePreferences) {
    // When decrypt gives null, the safe call skips the key entirely.
    EncryptUtil.decrypt(view.getString(prefName))?.let { token ->
        if (token.isNotBlank()) {
            preferences[key] = token
        }
    }
}

fun migrateStringPref(prefName: String, key: Preferences.Key<String>, view: SharedPreferencesView, preferences: MutablePreferences) {
    val id = view.getString(prefName)
    if (!id.isNullOrBlank()) {
        preferences[key] = id
    }
}
