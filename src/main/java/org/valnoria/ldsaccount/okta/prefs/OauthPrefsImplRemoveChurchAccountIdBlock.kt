package org.valnoria.ldsaccount.okta.prefs

import androidx.datastore.preferences.core.MutablePreferences
import java.util.ArrayList
import kotlinx.serialization.encodeToString
import org.valnoria.ldsaccount.model.domain.ChurchAccountId

/**
 * userList must already exclude the removed account, because it is written as the new list exactly
 * as given.
 */
suspend fun MutablePreferences.removeChurchAccountIdBlock(
    impl: OauthPrefsImpl,
    userList: ArrayList<ChurchAccountId>,
    churchAccountId: String,
) {
    //Set list to be without the removed user
    val authManagerKeys = impl.authManagerKeys
    impl.setString(
        this,
        authManagerKeys.churchAccountIdList,
        impl.json.encodeToString(userList.map { it.value })
    )

    //If current church account was removed, set the current church account to the first church account in the remaining userList (or empty)
    if (impl.getString(this, authManagerKeys.currentChurchAccountId) == churchAccountId) {
        // If no accounts remain, the current id becomes an empty string rather than being removed.
        impl.setString(
            this,
            authManagerKeys.currentChurchAccountId,
            userList.firstOrNull()?.value ?: ""
        )
    }
}
