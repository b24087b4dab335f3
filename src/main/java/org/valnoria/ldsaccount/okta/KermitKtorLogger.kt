/*
 * Sends Ktor client log lines to Kermit at info level, and adds a content-negotiation setup that
 * installs a default Json converter.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger as KermitLogger
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.Logger
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

internal object KermitKtorLogger : Logger {
    fun ContentNegotiationConfig.defaultSetup(register: Boolean = false) {
        val impl = Json {

        }
        json(json = impl)
        if (register) {
            // When register is true, the same Json instance is also registered for
            // ContentType.Any, not only for the JSON type that json() covers.
            this.register(ContentType.Any, KotlinxSerializationConverter(impl))
        }
    }

    override fun log(message: String) {
        KermitLogger.i(message)
    }
}
