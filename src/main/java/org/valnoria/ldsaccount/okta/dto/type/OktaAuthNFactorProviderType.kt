package org.valnoria.ldsaccount.okta.dto.type

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import org.valnoria.ldsaccount.R

/**
 * Provider of an Okta AuthN factor; the names are the provider texts of the AuthN API.
 */
@Serializable
enum class OktaAuthNFactorProviderType {
    OKTA,
    GOOGLE,
    UNKNOWN;

    @StringRes
    fun getNameResId(): Int = when (this) {
        OKTA -> R.string.okta_provider_okta
        GOOGLE -> R.string.okta_provider_google
        UNKNOWN -> R.string.okta_provider_unknown
    }
}
