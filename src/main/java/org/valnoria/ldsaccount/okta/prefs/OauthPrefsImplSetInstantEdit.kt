package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.datetime.Instant

// Stores the instant as its string form; a null instant is written as "null".
internal suspend fun OauthPrefsImpl.setInstantEdit(key: Preferences.Key<String>, value: Instant?, preferences: MutablePreferences) =
    setString(preferences, key, value.toString())
