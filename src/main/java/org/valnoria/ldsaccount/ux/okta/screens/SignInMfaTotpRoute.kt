/*
 * Serializable navigation destination that carries the MFA factor type and an optional provider as
 * route arguments.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import kotlinx.serialization.Serializable
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.mobile.navigation.NavigationRoute

/**
 * The provider is nullable, so a route can be built from the factor type alone.
 */
@Serializable
data class SignInMfaTotpRoute(val type: OktaAuthNFactorType, val provider: OktaAuthNFactorProviderType?): NavigationRoute
