/*
 * A single function object whose classId picks which branch runs on the argument. Each branch
 * casts the argument to the type it expects, so a wrong type throws ClassCastException. Some
 * branches only cast and return Unit. Others set up JSON builders or Ktor logging, content
 * negotiation and default-request settings, match the Authorization header, or handle DataStore
 * corruption.
 */
package org.valnoria.ldsaccount.util

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.datastore.core.CorruptionException
import co.touchlab.kermit.Logger
import coil.util._Bitmaps
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonBuilder
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedItem
import org.valnoria.ldsaccount.okta.KermitKtorLogger

/**
 * Shared function holder; [classId] selects which body [invoke] runs.
 */
class AccountJsonExternalSyntheticLambda0(private val classId: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                // Same settings as AccountJson.json; branch 18 repeats them.
                val builder = value as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.allowSpecialFloatingPointValues = true
                builder.useArrayPolymorphism = true
                return Unit
            }
            1 -> {
                value as ScriptureStoryEntity
                return Unit
            }
            2 -> {
                value as ScriptureStoryEntity
                return Unit
            }
            3 -> {
                value as ScriptureStoryEntity
                return Unit
            }
            4 -> {
                value as ScriptureStoryEntity
                return Unit
            }
            5 -> {
                value as Context
                return Unit
            }
            6 -> {
                value as DownloadedItem
                return Unit
            }
            7 -> {
                // The cast accepts null, and this branch returns false for any Uri or null.
                value as Uri?
                return false
            }
            8 -> {
                value as WebView
                return Unit
            }
            9 -> {
                val header = value as String
                // Predicate for header names: "Authorization" gives true, any other name gives
                // false.
                return header == HttpHeaders.Authorization
            }
            10 -> {
                val builder = value as JsonBuilder
                builder.prettyPrint = false
                // Lenient parsing, with unknown keys ignored and invalid values coerced to
                // defaults.
                builder.isLenient = true
                builder.coerceInputValues = true
                builder.ignoreUnknownKeys = true
                return Unit
            }
            11 -> {
                value as LoggingConfig
                return Unit
            }
            12 -> {
                val config = value as ContentNegotiationConfig
                // Branches 12 and 14 differ only in the integer passed (3 versus 2).
                KermitKtorLogger.`defaultSetup$default`(config, 3)
                return Unit
            }
            13 -> {
                val config = value as LoggingConfig
                config.logger = KermitKtorLogger
                config.level = LogLevel.INFO
                // Marks the Authorization header as sensitive, so logged requests do not show its
                // value at INFO level.
                config.sanitizeHeader { header -> header == HttpHeaders.Authorization }
                return Unit
            }
            14 -> {
                val config = value as ContentNegotiationConfig
                KermitKtorLogger.`defaultSetup$default`(config, 2)
                return Unit
            }
            15 -> {
                val builder = value as DefaultRequest.DefaultRequestBuilder
                // Every request gets these defaults: no-cache, a UTF-8 charset, and JSON for both
                // Accept and Content-Type.
                builder.header(HttpHeaders.CacheControl, "no-cache")
                builder.header(HttpHeaders.AcceptCharset, Charsets.UTF_8.name())
                val type = ContentType.Application.Json
                builder.accept(type)
                builder.contentType(type)
                return Unit
            }
            16 -> {
                val e = value as CorruptionException
                // Branches 16 and 17 both log the corruption and return _Bitmaps.createEmpty()'s
                // result.
                Logger.e(e) { "OAuthPrefs Corrupted" }
                return _Bitmaps.createEmpty()
            }
            17 -> {
                val e = value as CorruptionException
                Logger.e(e) { "OAuthPrefs Corrupted" }
                return _Bitmaps.createEmpty()
            }
            18 -> {
                val builder = value as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.allowSpecialFloatingPointValues = true
                builder.useArrayPolymorphism = true
                return Unit
            }
            else -> {
                // Any other classId, such as 19, casts to String and returns Unit. A non-String
                // argument throws.
                value as String
                return Unit
            }
        }
    }
}
