/*
 * Carries a success flag with a non-null ChurchAccountId, present even on failure.
 */
package org.valnoria.ldsaccount.okta

import org.valnoria.ldsaccount.model.domain.ChurchAccountId

data class ValidateAndStoreUserTokenResult(
    val success: Boolean,
    val churchAccountId: ChurchAccountId,
)
