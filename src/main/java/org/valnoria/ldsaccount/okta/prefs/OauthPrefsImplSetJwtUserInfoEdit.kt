package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.ldsaccount.okta.dto.IdTokenDataDto

/**
 * Fills one account's key set in this edit; username and account id come from the caller, the
 * other four values from the token data.
 */
private suspend fun OauthPrefsImpl.setJwtUserInfoEdit(
    keys: OauthPrefsImpl.ChurchAccountKeys,
    username: String,
    churchAccountId: String,
    userInfo: IdTokenDataDto,
    preferences: MutablePreferences
) {
    preferences.setString(keys.username, username)
    preferences.setString(keys.churchAccountId, churchAccountId)
    preferences.setString(keys.churchCmisId, userInfo.churchCmisId)
    preferences.setString(keys.churchCmisUuid, userInfo.churchCmisUuid)
    preferences.setString(keys.displayName, userInfo.displayName)
    preferences.setString(keys.userEmail, userInfo.email)
}
