/*
 * Fetches two remote JSON configs one after the other on the IO dispatcher and stores the legal
 * values in shared preferences. The about config is requested first, and the legal config URL it
 * yields is written under "legal_remote_config_url". The legal step then reads that key through
 * its own AboutRemoteConfigPrefs to choose the URL it requests. Each step runs only when its
 * network check reports a connection. Each step also catches its own exceptions, so a failed about
 * step still lets the legal step run with the stored or default URL.
 */
package org.valnoria.mobile.about.remoteconfig.legal

import android.app.Application
import androidx.core.content.edit
import co.touchlab.kermit.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.about.remoteconfig.BaseRemoteConfig
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfig
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfigDto
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfigPrefs

private const val DEFAULT_ABOUT_REMOTE_CONFIG_URL = "https://edge.content-cdn.example/mobile/config/android/v1/about.json"
private const val DEFAULT_LEGAL_REMOTE_CONFIG_URL = "https://edge.content-cdn.example/mobile/Config/legal/v2/legal.json"
private const val DEFAULT_PRIVACY_POLICY_URL = "https://www.platform-site.example/services/platform/v4/resources/privacy-policy"
private const val DEFAULT_PRIVACY_UPDATED = "2021-04-06"
private const val DEFAULT_TERMS_OF_USE_URL = "https://www.platform-site.example/services/platform/v4/resources/terms-of-use"
private const val DEFAULT_TERMS_UPDATED = "2021-04-13"

internal class LegalRemoteConfigSync(context: Application) : BaseRemoteConfig(context.applicationContext) {

    /**
     * Used only by the about step, for its network check, its request and its preferences.
     */
    private val aboutRemoteConfig = AboutRemoteConfig(context)
    /**
     * Separate preferences handle that supplies the legal URL and receives every legal value.
     */
    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(context)

    /**
     * Both steps catch Exception, so failures are logged rather than thrown to the caller.
     */
    suspend fun syncLegalIfExpired(): Unit = withContext(Dispatchers.IO) {
        // refresh the about config first, it provides the legal config url
        if (aboutRemoteConfig.networkUtil.isConnected()) {
            Logger.d { "Starting sync for about remote config" }
            try {
                // The trailing elvis gives Kotlin a non-null String, because getString is declared
                // nullable.
                val aboutConfigUrl = aboutRemoteConfig.aboutRemoteConfigPrefs.sharedPreferences
                    .getString("about_master_remote_config_url", DEFAULT_ABOUT_REMOTE_CONFIG_URL)
                    ?: DEFAULT_ABOUT_REMOTE_CONFIG_URL

                // A null result, meaning the config was not found or not parsed, becomes an
                // exception caught below, so nothing is written.
                val aboutConfigDto = aboutRemoteConfig.requestConfig(aboutConfigUrl, AboutRemoteConfigDto.serializer())
                    ?: throw IllegalStateException("Unable to find or parse the required configuration")

                val prefs = aboutRemoteConfig.aboutRemoteConfigPrefs
                // Precedence is the remote value, then the stored value, then the default. For
                // example, an about JSON without legalRemoteConfigUrl and an empty store writes
                // the default.
                val legalRemoteConfigUrl = aboutConfigDto.legalRemoteConfigUrl
                    ?: prefs.sharedPreferences.getString("legal_remote_config_url", DEFAULT_LEGAL_REMOTE_CONFIG_URL)
                    ?: DEFAULT_LEGAL_REMOTE_CONFIG_URL
                // The value is written even when unchanged, and the legal step below reads this
                // key.
                prefs.sharedPreferences.edit { putString("legal_remote_config_url", legalRemoteConfigUrl) }

                Logger.d { "Finished syncing about remote config" }
            } catch (e: Exception) {
                // About failures are logged at debug level, while legal failures are logged at
                // error level.
                Logger.d(e) { "Unable to refresh about remote config" }
            }
        } else {
            Logger.d { "About sync skipped" }
        }

        // This second check uses the networkUtil inherited from BaseRemoteConfig, not the about
        // instance's.
        if (networkUtil.isConnected()) {
            Logger.d { "Starting sync for legal remote config..." }
            try {
                val legalRemoteConfigUrl = aboutRemoteConfigPrefs.sharedPreferences
                    .getString("legal_remote_config_url", DEFAULT_LEGAL_REMOTE_CONFIG_URL)
                    ?: DEFAULT_LEGAL_REMOTE_CONFIG_URL

                // The request goes through BaseRemoteConfig's requestConfig with the legal DTO
                // serializer.
                val remoteConfigDto = requestConfig(legalRemoteConfigUrl, LegalRemoteConfigDto.serializer())
                    ?: throw IllegalStateException("Unable to find or parse the required configuration")

                // Only reached with a non-null DTO, so a failed request leaves all stored legal
                // values untouched.
                saveRemoteConfigResult(remoteConfigDto)

                Logger.d { "Finished syncing legal remote config" }
            } catch (e: Exception) {
                Logger.e(e) { "Unable to refresh legal remote config" }
            }
        } else {
            Logger.d { "Legal sync skipped" }
        }
    }

    /**
     * Writes five keys, each in its own edit block, so each key is applied separately. For each
     * field the fallback order is the remote value, then the stored value, then the default. For
     * example, a DTO with only termsUpdated set rewrites the other four keys with their current or
     * default values.
     */
    private fun saveRemoteConfigResult(remoteConfigDto: LegalRemoteConfigDto) {
        val sharedPreferences = aboutRemoteConfigPrefs.sharedPreferences

        // missing values keep what is already stored
        val privacyPolicyUrl = remoteConfigDto.privacyPolicyUrl
            ?: sharedPreferences.getString("privacy_policy_url", DEFAULT_PRIVACY_POLICY_URL)
            ?: DEFAULT_PRIVACY_POLICY_URL
        sharedPreferences.edit { putString("privacy_policy_url", privacyPolicyUrl) }

        val privacyUpdated = remoteConfigDto.privacyUpdated
            ?: sharedPreferences.getString("privacy_updated", DEFAULT_PRIVACY_UPDATED)
            ?: DEFAULT_PRIVACY_UPDATED
        sharedPreferences.edit { putString("privacy_updated", privacyUpdated) }

        val termsOfUseUrl = remoteConfigDto.termsOfUseUrl
            ?: sharedPreferences.getString("terms_use_url", DEFAULT_TERMS_OF_USE_URL)
            ?: DEFAULT_TERMS_OF_USE_URL
        sharedPreferences.edit { putString("terms_use_url", termsOfUseUrl) }

        val termsUpdated = remoteConfigDto.termsUpdated
            ?: sharedPreferences.getString("terms_updated", DEFAULT_TERMS_UPDATED)
            ?: DEFAULT_TERMS_UPDATED
        sharedPreferences.edit { putString("terms_updated", termsUpdated) }

        // getInt returns a primitive, so no second elvis is needed. The fallback year comes from
        // DefaultLegalConfiguration.
        val copyrightYear = remoteConfigDto.copyrightYear
            ?: sharedPreferences.getInt("copyright_year", DefaultLegalConfiguration.COPYRIGHT_YEAR)
        sharedPreferences.edit { putInt("copyright_year", copyrightYear) }
    }
}
