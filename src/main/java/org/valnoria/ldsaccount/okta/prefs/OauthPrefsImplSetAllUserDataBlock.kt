/*
 * Overwrites an account's access, id and refresh tokens and their expirations within one
 * preferences edit. Unlike setAllNewUserDataBlock, it leaves the account id list, the current
 * account and the refresh token's absolute expiration untouched.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.datetime.Instant

suspend fun MutablePreferences.setAllUserDataBlock(
    impl: OauthPrefsImpl,
    keys: OauthPrefsImpl.ChurchAccountKeys,
    accessToken: String,
    accessTokenExpiration: Instant,
    idToken: String,
    idTokenExpiration: Instant,
    refreshToken: String,
    refreshTokenInactiveExpiration: Instant,
) {
    //Set user data
    impl.setString(this, keys.accessToken, accessToken)
    // Expirations are written as ISO-8601 strings through Instant.toString, matching the format
    // setAllNewUserDataBlock uses.
    impl.setString(this, keys.accessTokenExpiration, accessTokenExpiration.toString())

    impl.setString(this, keys.idToken, idToken)
    impl.setString(this, keys.idTokenExpiration, idTokenExpiration.toString())

    impl.setString(this, keys.refreshToken, refreshToken)
    impl.setString(
        this,
        keys.refreshTokenInactiveExpiration,
        refreshTokenInactiveExpiration.toString()
    )
}
