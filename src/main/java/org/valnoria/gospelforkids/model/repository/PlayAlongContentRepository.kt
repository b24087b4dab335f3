/*
 * Keeps the stored play-along songs for a language in step with a given song list, and inserts or
 * updates songs in bulk. Cleanup asks the play-along song DAO for the rows it reports as orphaned
 * for that language, given the ids of the passed songs. It then deletes each orphan's music XML
 * folder and removes the rows. All database work goes through that one DAO, taken from the same
 * content database that is passed up to ContentRepository.
 */
package org.valnoria.gospelforkids.model.repository

import javax.inject.Inject
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

class PlayAlongContentRepository @Inject constructor(
    contentDatabase: ContentDatabase,
    appContentUtil: AppContentUtil,
    userContentUtil: UserContentUtil,
) : ContentRepository(
    database = contentDatabase,
    appContentUtil = appContentUtil,
    userContentUtil = userContentUtil,
) {
    private val playAlongSongDao = contentDatabase.playAlongSongDao()

    // Write methods

    suspend fun removeOrphans(languageId: Iso3Locale, playAlongSongs: ArrayList<PlayAlongSongEntity>) {
        // Get current orphans
        val orphans = playAlongSongDao.getOrphaned(
            iso3Locale = languageId,
            ids = playAlongSongs.map { it.id },
        )

        // Delete orphan directories before deleting the DB entries
        orphans.forEach {
            // The folder path is built from the language and the song id alone, not from any path
            // stored in the row.
            val songDir = appContentUtil.getMusicXmlPath(languageId, it.id)
            appContentUtil.deleteRecursively(songDir)
        }

        // Remove the DB entries of the current orphans
        playAlongSongDao.delete(*orphans.toTypedArray())
    }

    suspend fun upsert(songs: List<PlayAlongSongEntity>) {
        // The list is spread into the DAO's vararg upsert, so the songs are written in one call;
        // an empty list makes a call with no arguments.
        playAlongSongDao.upsert(*songs.toTypedArray())
    }
}
