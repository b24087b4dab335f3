/*
 * Writes one string under a key into a preferences edit by passing it to setString in that
 * function's argument order.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun OauthPrefsImpl.setStringEdit(key: Preferences.Key<String>, value: String, preferences: MutablePreferences) =
    setString(preferences, key, value)
