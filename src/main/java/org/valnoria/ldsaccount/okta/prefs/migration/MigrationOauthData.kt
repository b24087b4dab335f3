/*
 * Holds the OAuth session values read during a migration, where the account id and username are
 * required and every other value may be null. Its hashCode and toString are written by hand so
 * that two client-token fields that are no longer stored keep their places: hashCode mixes in a
 * zero for each, and toString prints each as null.
 */
package org.valnoria.ldsaccount.okta.prefs.migration

data class MigrationOauthData(

    val churchAccountId: String,
    val username: String,
    val accessTokenExpiration: String?,
    val idTokenExpiration: String?,
    val refreshTokenInactiveExpiration: String?,
    val refreshTokenExpiration: String?,
    val accessToken: String?,
    val idToken: String?,
    val refreshToken: String?,
    val displayName: String?,
    val userEmail: String?,
    val churchCmisId: String?,
    val churchCmisUuid: String?,
) {
    // Keeps a slot for clientTokenExpiration and clientToken, which are always null
    override fun hashCode(): Int {
        // Uses the same 31-multiplier scheme as a generated data-class hash, where a null field
        // adds 0, so objects that are equal under the generated equals still get equal hashes.
        var result = churchAccountId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + (accessTokenExpiration?.hashCode() ?: 0)
        result = 31 * result + (idTokenExpiration?.hashCode() ?: 0)
        result = 31 * result + (refreshTokenInactiveExpiration?.hashCode() ?: 0)
        result = 31 * result + (refreshTokenExpiration?.hashCode() ?: 0)
        // The clientTokenExpiration slot: multiplying without adding anything matches the 0 that a
        // null field would add.
        result = 31 * result
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (idToken?.hashCode() ?: 0)
        // The clientToken slot, which sits between idToken and refreshToken.
        result = 31 * result
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (userEmail?.hashCode() ?: 0)
        result = 31 * result + (churchCmisId?.hashCode() ?: 0)
        result = 31 * result + (churchCmisUuid?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the two client fields as null in the same positions as their hash slots.
     */
    override fun toString(): String {
        return "MigrationOauthData(churchAccountId=$churchAccountId, username=$username, accessTokenExpiration=$accessTokenExpiration, idTokenExpiration=$idTokenExpiration, refreshTokenInactiveExpiration=$refreshTokenInactiveExpiration, refreshTokenExpiration=$refreshTokenExpiration, clientTokenExpiration=null, accessToken=$accessToken, idToken=$idToken, clientToken=null, refreshToken=$refreshToken, displayName=$displayName, userEmail=$userEmail, churchCmisId=$churchCmisId, churchCmisUuid=$churchCmisUuid)"
    }
}
