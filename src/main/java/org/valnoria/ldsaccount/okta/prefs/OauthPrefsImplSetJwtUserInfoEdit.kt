/*
 * Writes the given username and account ID, plus four fields from the ID-token user info, into a
 * MutablePreferences edit. Each value is stored as a string under its own key from the given
 * ChurchAccountKeys.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.ldsaccount.okta.dto.IdTokenDataDto

internal suspend fun OauthPrefsImpl.setJwtUserInfoEdit(
    keys: OauthPrefsImpl.ChurchAccountKeys,
    username: String,
    churchAccountId: String,
    userInfo: IdTokenDataDto,
    preferences: MutablePreferences
) {
    setString(preferences, keys.username, username)
    setString(preferences, keys.churchAccountId, churchAccountId)
    setString(preferences, keys.churchCmisId, userInfo.churchCmisId)
    setString(preferences, keys.churchCmisUuid, userInfo.churchCmisUuid)
    setString(preferences, keys.displayName, userInfo.displayName)
    setString(preferences, keys.userEmail, userInfo.email)
}
