/*
 * Copies each String-valued entry of encryptedPrefs into this preferences under the same key
 * through impl.setString, and skips entries holding any other value type.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun MutablePreferences.migrateEncryptedPrefsBlock(
    impl: OauthPrefsImpl,
    encryptedPrefs: MutablePreferences,
) {
    encryptedPrefs.asMap().forEach { entry ->
        val key = entry.key as Preferences.Key<String>
        val value = entry.value
        if (value is String) {
            impl.setString(this, key, value)
        }
    }
}
