/*
 * Deletes database files left by earlier installs, based on the last installed version stored in
 * preferences, and then records the current version.
 */
package org.valnoria.gospelforkids.util

import android.app.Application
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.first
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource

class AppUpgradeUtil(
    private val application: Application,
    private val appPreferenceDataSource: AppPreferenceDataSource,
    private val fileSystem: FileSystem
) {

    suspend fun upgradeApp() {
        val lastInstalledVersion = appPreferenceDataSource.lastInstalledVersionFlow.first()

        // A stored version of 0 is treated as a fresh install, so only the version is recorded and
        // no files are touched.
        if (lastInstalledVersion == 0) {
            Logger.i("Skipping app upgrade on fresh install")
            appPreferenceDataSource.setLastInstalledVersion()
        } else {
            // remove the old database files
            if (lastInstalledVersion < 1450) {
                application.getDatabasePath(OLD_SONGS_DATABASE_NAME).toOkioPath().let { path ->
                    if (fileSystem.deleteDatabaseFiles(path = path)) {
                        Logger.i("${path.name} was successfully removed")
                    }
                }
            }
            // Unlike the songs database, the stories database files are deleted on every non-fresh
            // run, whatever the previous version.
            application.getDatabasePath(OLD_STORIES_DATABASE_NAME).apply {
                fileSystem.deleteDatabaseFiles(path = toOkioPath())
            }
            // The version is written only after the deletions, so if one of them throws, the next
            // run repeats the cleanup.
            appPreferenceDataSource.setLastInstalledVersion()
        }
    }

    private companion object {
        const val OLD_SONGS_DATABASE_NAME = "songs.db"
        const val OLD_STORIES_DATABASE_NAME = "stories.db"
    }

}
