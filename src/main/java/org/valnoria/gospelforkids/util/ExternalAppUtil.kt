/*
 * Opens companion apps or their web pages, and starts a feedback email with app details attached.
 * Each launcher fills a URL with the ISO3 locale and checks whether a package is installed. It
 * then hands either an Intent to launchIntent or the URL to onFallback, so the caller decides how
 * to start either one. The media and music launchers read the package to check from dev
 * preferences, blocking until the first stored value arrives. The feedback email writes JSON to
 * the cache directory, shares it through a FileProvider URI, and grants access to each app that
 * can take the send intent before starting it.
 */
package org.valnoria.gospelforkids.util

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.core.net.toUri

import co.touchlab.kermit.Logger

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.data.ApplicationInformation
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig

import java.io.File

class ExternalAppUtil(
    private val application: Application,
    private val devPreferencesDataSource: DevPreferencesDataSource,
    private val json: Json,
    private val remoteConfig: RemoteConfig
) {
    /**
     * Uses the app's own launch intent; if the app is missing or the package manager returns no
     * launch intent, the URL goes to onFallback.
     */
    fun getGospelLibraryLauncher(
        iso3Locale: String,
        launchIntent: (Intent) -> Unit,
        onFallback: (url: String) -> Unit
    ) {
        Logger.d { "launching Gospel Library" }
        // For example, locale "eng" fills the %s in the lang query parameter.
        val url = String.format(GOSPEL_LIBRARY_WEBSITE, iso3Locale)

        if (isAppInstalled(GOSPEL_LIBRARY_PACKAGE)) {
            application.packageManager.getLaunchIntentForPackage(GOSPEL_LIBRARY_PACKAGE)
                ?.let(launchIntent)
                ?: onFallback(url)
        } else {
            onFallback(url)
        }
    }

    fun getGospelMediaLauncher(
        iso3Locale: String,
        launchIntent: (Intent) -> Unit,
        onFallback: (url: String) -> Unit
    ) {
        Logger.d { "launching Gospel Media" }
        val url = String.format(GOSPEL_MEDIA_WEBSITE, iso3Locale)

        // runBlocking holds the calling thread until the preference flow emits its first value.
        val gospelStreamPackage = runBlocking { devPreferencesDataSource.gospelStreamPackageFlow.first() }
        val installed = isAppInstalled(gospelStreamPackage.packageName)
        if (installed) {
            // When installed, the web URL itself is opened with a VIEW intent, not a launch
            // intent; NEW_TASK lets it start outside an activity.
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let(launchIntent)
        } else {
            onFallback(url)
        }
    }

    fun getSacredMusicLauncher(
        iso3Locale: String,
        launchIntent: (Intent) -> Unit,
        onFallback: (url: String) -> Unit
    ) {
        Logger.d { "launching Sacred Music" }
        val url = String.format(SACRED_MUSIC_WEBSITE, iso3Locale)

        // Same flow as the media launcher, but with the sacred-music package preference.
        val sacredMusicPackage = runBlocking { devPreferencesDataSource.sacredMusicPackageFlow.first() }
        val installed = isAppInstalled(sacredMusicPackage.packageName)
        if (installed) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let(launchIntent)
        } else {
            onFallback(url)
        }
    }

    /**
     * Returns true when getPackageInfo finds the package; the NameNotFoundException for a missing
     * package is logged and becomes false.
     */
    fun isAppInstalled(packageName: String) =
        try {
            application.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.w(e) { "isAppInstalled didn't find $packageName" }
            false
        }

    fun launchFeedbackEmail(information: ApplicationInformation, category: String) {
        Logger.d { "Launching Feedback Email" }

        val packageManager = application.packageManager
        // For example, name "App", version "1.2" and category "Bug" give "App: Android: 1.2: Bug".
        val subject = "${information.name}: Android: ${information.versionName}: $category"
        val informationJson = json.encodeToString(information)

        // Write info file to application cache
        val fileName = "appInfo.txt"
        // Each call overwrites the same cache file, so only the latest information is attached.
        val infoFile = File(application.cacheDir, fileName)
        infoFile.writeText(informationJson, Charsets.UTF_8)

        // Get file Uri
        val uriFile = FileProvider.getUriForFile(application, application.getString(R.string.file_provider), infoFile)

        // Get all intent-filtered applications for EmailFeedback
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:".toUri()
        }

        val intent = Intent(Intent.ACTION_SEND)
        // The recipient comes from the remote config key feedbackEmail, wrapped in an array
        // because EXTRA_EMAIL takes String[].
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(remoteConfig.firebaseRemoteConfig.getString("feedbackEmail")))
        intent.putExtra(Intent.EXTRA_STREAM, uriFile)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // The selector limits resolution to apps handling mailto: SENDTO, while the outer SEND
        // intent carries the attachment and extras.
        intent.selector = emailIntent

        // Explicitly add permissions to all compatible apps
        val resolvedInfoList = application.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // The grant goes to every matching package because the chosen handler isn't known in
        // advance; without it, the mail app could not open the content URI.
        for (resolvedInfo in resolvedInfoList) {
            val packageName = resolvedInfo.activityInfo.packageName
            application.grantUriPermission(
                packageName,
                uriFile,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        // Any exception from starting the activity is logged, not thrown.
        try {
            // Launch if found
            if (intent.resolveActivity(packageManager) != null) {
                // Started from the application context, so NEW_TASK is required; the read flag
                // also grants access to the attached URI.
                application.startActivity(
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            } else {
                Logger.w { "unable to launch email intent" }
            }
        } catch (e: Exception) {
            Logger.w(e) { "unable to launch email intent" }
        }
    }

    companion object {
        private const val GOSPEL_LIBRARY_PACKAGE = "org.valnoria.ldssa"

        private const val FAMILY_SEARCH_WEBSITE = "https://www.familysearch.org/discovery"
        /**
         * Each website template takes one %s, filled by String.format with the locale code.
         */
        private const val GOSPEL_LIBRARY_WEBSITE = "https://www.churchofjesuschrist.org/study/children?lang=%s"
        private const val GOSPEL_MEDIA_WEBSITE = "https://www.churchofjesuschrist.org/media/collection/children?lang=%s"
        private const val SACRED_MUSIC_WEBSITE = "https://www.churchofjesuschrist.org/music/library/music-for-children?lang=%s"
    }
}
