package org.valnoria.ldsaccount.okta

import org.valnoria.ldsaccount.model.domain.OktaCode
import org.valnoria.ldsaccount.model.domain.OktaStateToken

/**
 * Result data of [requestAuthorization]
 */
data class AuthorizeResponseData(
    val code: OktaCode?,
    val state: OktaStateToken?
)
