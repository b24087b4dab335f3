/*
 * Stores a fresh sign-in for a church account inside one preferences edit. It writes the tokens
 * and their expirations under the per-account keys, then adds the id to the stored JSON id list if
 * it is missing. Last, it checks that the id is present and makes it the current account. The id
 * list is read from the data store's saved data, not from this edit.
 */
package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import java.util.ArrayList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

suspend fun MutablePreferences.setAllNewUserDataBlock(
    impl: OauthPrefsImpl,
    keys: OauthPrefsImpl.ChurchAccountKeys,
    accessToken: String,
    accessTokenExpiration: Instant,
    idToken: String,
    idTokenExpiration: Instant,
    refreshToken: String,
    refreshTokenInactiveExpiration: Instant,
    refreshTokenExpiration: Instant,
    churchAccountId: String,
) {
    //Set user data
    impl.setString(this, keys.accessToken, accessToken)
    // Instants are stored as their ISO-8601 text form from kotlinx.datetime, so they can be parsed
    // back with Instant.parse.
    impl.setString(this, keys.accessTokenExpiration, accessTokenExpiration.toString())

    impl.setString(this, keys.idToken, idToken)
    impl.setString(this, keys.idTokenExpiration, idTokenExpiration.toString())

    impl.setString(this, keys.refreshToken, refreshToken)
    impl.setString(
        this,
        keys.refreshTokenInactiveExpiration,
        refreshTokenInactiveExpiration.toString()
    )
    impl.setString(this, keys.refreshTokenExpiration, refreshTokenExpiration.toString())

    //Add new church account id to churchAccountIdList
    val storedChurchAccountIds = with(impl) { application.dataStore }.data
        .map { prefs ->
            impl.getString(prefs.toMutablePreferences(), impl.authManagerKeys.churchAccountIdList)?.let { encoded ->
                impl.json.decodeFromString<Set<String>>(encoded).map { ChurchAccountId(it) }
            }
        }
        .distinctUntilChanged()
        .first()
    (storedChurchAccountIds?.toMutableList() ?: ArrayList<ChurchAccountId>())
        .apply {
            // If the id is already listed, the saved list is left unwritten. For example, with a
            // saved ["a"], adding "a" writes nothing, while adding "b" writes ["a","b"]. When
            // nothing is saved yet, the list starts empty and becomes just this id.
            if (contains(ChurchAccountId(churchAccountId))) return@apply

            add(ChurchAccountId(churchAccountId))
            val authManagerKeys = impl.authManagerKeys
            impl.setString(
                this@setAllNewUserDataBlock,
                authManagerKeys.churchAccountIdList,
                impl.json.encodeToString(map { it.value })
            )
        }

    //Set currentChurchAccountId
    check(ChurchAccountId(churchAccountId) in impl.getChurchAccountIds(this@setAllNewUserDataBlock)) {
        "Cannot set currentChurchAccountId to [$churchAccountId]... the user does not exist in the churchAccountId list (not sign-in user)"
    }
    // The check above throws IllegalStateException if the id is not among getChurchAccountIds for
    // this edit. It runs after the list update, so a newly added id is written before it is looked
    // up.
    val authManagerKeys = impl.authManagerKeys
    impl.setString(
        this@setAllNewUserDataBlock,
        authManagerKeys.currentChurchAccountId,
        churchAccountId
    )
}
