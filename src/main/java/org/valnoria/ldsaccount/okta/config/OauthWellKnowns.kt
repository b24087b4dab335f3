/*
 * Fetches an identity provider's OpenID discovery document and keeps its endpoint URLs in a
 * private preference file, treating a saved copy as fresh for 24 hours. Callers use
 * updateIfNeeded, which checks the saved timestamp and that all eight endpoint keys are non-blank.
 * If either check fails, it calls updateConfiguration, which requests the document on the IO
 * dispatcher, decodes it and passes it to saveConfig. The same preference file is read and written
 * by key through getOauthSharePref and setOauthSharePref.
 */
package org.valnoria.ldsaccount.okta.config

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.log.CrashLogException
import org.valnoria.mobile.network.NetworkUtil

/**
 * Gets and stores the well knowns from an identity provider
 */
class OauthWellKnowns(
    application: Application,
    private val networkUtil: NetworkUtil
) {
    /**
     * Lazy, so the preference file is not opened until the first read or write.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        application.getSharedPreferences("oauth_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Passes client logging to Kermit at debug level, decodes JSON with the shared AccountJson
     * settings and asks for JSON on every request.
     */
    private val httpClient = HttpClient(OkHttp) {
        install(Logging) {
            logger = object : io.ktor.client.plugins.logging.Logger {
                override fun log(message: String) {
                    Logger.d { message }
                }
            }
            level = LogLevel.INFO
        }
        install(ContentNegotiation) {
            json(json = AccountJson.json)
        }
        defaultRequest {
            accept(ContentType.Application.Json)
        }
    }

    fun getOauthSharePref(key: String, defaultValue: String): String {
        // The elvis covers a stored null, so callers always get a non-null string.
        return sharedPrefs.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * apply writes to disk in the background, but later reads in this process see the new value at
     * once.
     */
    fun setOauthSharePref(key: String, value: String) =
        sharedPrefs.edit().putString(key, value).apply()

    suspend fun updateIfNeeded(configuration: OauthConfiguration): ConfigUpdateStatus {
        val now = Clock.System.now()
        // With no saved timestamp the default is the distant past, so the first call always counts
        // as stale.
        val lastUpdated = Instant.parse(getOauthSharePref("lastUpdatedInstant", Instant.DISTANT_PAST.toString()))

        // Make sure all well knowns exist - if not, will need to update
        val noMissingWellKnowns = getOauthSharePref("issuer", "").isNotBlank() &&
                getOauthSharePref("authorizationUrl", "").isNotBlank() &&
                getOauthSharePref("userInfoUrl", "").isNotBlank() &&
                getOauthSharePref("jwksUri", "").isNotBlank() &&
                getOauthSharePref("registrationUrl", "").isNotBlank() &&
                getOauthSharePref("tokenUrl", "").isNotBlank() &&
                getOauthSharePref("sessionUrl", "").isNotBlank() &&
                getOauthSharePref("deviceAuthorizationUrl", "").isNotBlank()
        // Both conditions must hold. For example, if the URLs were saved at 10:00 yesterday, 09:59
        // today is still up to date and 10:01 triggers a refresh.
        if (now <= lastUpdated + VALID_TIME && noMissingWellKnowns) {
            return ConfigUpdateStatus.UP_TO_DATE
        }

        return updateConfiguration(configuration)
    }

    private suspend fun updateConfiguration(oauthConfiguration: OauthConfiguration): ConfigUpdateStatus =
        withContext(Dispatchers.IO) {
            // When offline, no request is made and any stored values are left as they were.
            if (networkUtil.isConnected()) {
                try {
                    val response = httpClient.get("${oauthConfiguration.issuer}/.well-known/openid-configuration")
                    if (!response.status.isSuccess()) {
                        Logger.e(CrashLogException()) { "Failed to update Okta well-knowns: request not successful (${response.status})" }
                        ConfigUpdateStatus.FAILED_TO_UPDATE
                    } else {
                        // A body that cannot be decoded throws here and is handled by the catch
                        // below.
                        val dto = response.body<OauthConfigDto>()
                        saveConfig(dto)

                        ConfigUpdateStatus.UP_TO_DATE
                    }
                } catch (e: Exception) {
                    Logger.e(e) { "Failed to update Okta well-knowns: request failed" }
                    Logger.w { "Failed to update Okta well-knowns" }
                    ConfigUpdateStatus.FAILED_TO_UPDATE
                }
            } else {
                ConfigUpdateStatus.FAILED_TO_UPDATE
            }
        }

    /**
     * The end-session URL is stored under "sessionUrl", which is the key updateIfNeeded checks.
     * The timestamp is written last.
     */
    private fun saveConfig(dto: OauthConfigDto) {
        try {
            setOauthSharePref("issuer", dto.issuer)
            setOauthSharePref("authorizationUrl", dto.authorizationUrl)
            setOauthSharePref("deviceAuthorizationUrl", dto.deviceAuthorizationUrl)
            setOauthSharePref("userInfoUrl", dto.userInfoUrl)
            setOauthSharePref("jwksUri", dto.jwksUri)
            setOauthSharePref("registrationUrl", dto.registrationUrl)
            setOauthSharePref("tokenUrl", dto.tokenUrl)
            setOauthSharePref("sessionUrl", dto.endSessionUrl)
            setOauthSharePref("lastUpdatedInstant", Clock.System.now().toString())
        } catch (e: Exception) {
            Logger.e(e) { "Unable to save OAuth config" }
            // Clearing the whole file also removes the timestamp, so the next updateIfNeeded
            // fetches again. commit writes synchronously.
            sharedPrefs.edit().clear().commit()
        }
    }

    /**
     * FAILED_TO_UPDATE covers being offline, a non-success status, and any exception during the
     * request or decoding.
     */
    enum class ConfigUpdateStatus {
        UP_TO_DATE,
        FAILED_TO_UPDATE
    }

    companion object {
        private val VALID_TIME: Duration = 24.toDuration(DurationUnit.HOURS)
    }
}
