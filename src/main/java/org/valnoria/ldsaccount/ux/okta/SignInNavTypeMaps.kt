/*
 * Converts two Okta factor enums to and from navigation arguments, letting sign-in routes carry
 * them as strings and screens read them from a Bundle. The factor type is required and travels as
 * JSON; the nullable provider type uses JSON in routes but its enum name in bundles.
 */
package org.valnoria.ldsaccount.ux.okta

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType

object SignInNavTypeMaps {

    /**
     * Passing false makes the argument non-nullable, yet get still returns null when the key is
     * absent.
     */
    val OktaAuthNFactorTypeNavType = object : NavType<OktaAuthNFactorType>(false) {

        override fun get(bundle: Bundle, key: String): OktaAuthNFactorType? {
            return bundle.getString(key)?.let { Json.decodeFromString<OktaAuthNFactorType>(it) }
        }

        override fun parseValue(value: String): OktaAuthNFactorType {
            return Json.decodeFromString<OktaAuthNFactorType>(value)
        }

        override fun serializeAsValue(value: OktaAuthNFactorType): String {
            return Json.encodeToString(value)
        }

        override fun put(bundle: Bundle, key: String, value: OktaAuthNFactorType) {
            bundle.putString(key, Json.encodeToString(value))
        }
    }

    val OktaAuthNFactorProviderTypeNavType = object : NavType<OktaAuthNFactorProviderType?>(true) {

        override fun get(bundle: Bundle, key: String): OktaAuthNFactorProviderType? {
            // Reads the plain enum name that put writes, not JSON, so it must use valueOf rather
            // than the Json decoder.
            return bundle.getString(key)?.let { OktaAuthNFactorProviderType.valueOf(it) }
        }

        override fun parseValue(value: String): OktaAuthNFactorProviderType? {
            // the literal "null" stands for a missing provider type
            return if (value == "null") null else Json.decodeFromString<OktaAuthNFactorProviderType>(value)
        }

        override fun serializeAsValue(value: OktaAuthNFactorProviderType?): String {
            // A null provider becomes an empty string.
            return value?.let { Json.encodeToString<OktaAuthNFactorProviderType>(it) } ?: ""
        }

        override fun put(bundle: Bundle, key: String, value: OktaAuthNFactorProviderType?) {
            // A null value writes nothing, so get later finds no key and returns null.
            value?.let { bundle.putString(key, it.name) }
        }
    }
}
