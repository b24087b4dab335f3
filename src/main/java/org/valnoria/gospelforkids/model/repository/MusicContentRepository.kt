/*
 * Serves a locale's music content. Songs, curated playlists and play-along songs come from the
 * content database DAOs. Each song's lyrics-style content is JSON read from a zip in the app
 * content file system, and downloaded song files are found in the user content file system. The
 * flows wrap DAO flows: songs are filtered by whether their content can be read, and playlist
 * songs are put in the playlist's URI order. Downloaded songs are reported under one parent item,
 * and removing that parent deletes every child's song path.
 */
package org.valnoria.gospelforkids.model.repository

import android.app.Application
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import okio.Path.Companion.toPath
import okio.buffer
import okio.openZip
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.music.CuratedPlaylistEntity
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.db.songs.song.Content
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.SongUri
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedItem

/**
 * appContentUtil and userContentUtil are handed to ContentRepository, and the members below reach
 * them through it, so only application becomes a field here.
 */
class MusicContentRepository(
    appContentUtil: AppContentUtil,
    private val application: Application,
    contentDatabase: ContentDatabase,
    userContentUtil: UserContentUtil,
) : ContentRepository(contentDatabase, appContentUtil, userContentUtil) {

    private val songDao = contentDatabase.songDao()
    private val curatedPlaylistDao = contentDatabase.curatedPlaylistDao()
    private val playAlongSongDao = contentDatabase.playAlongSongDao()

    // Keeps MP4 songs and songs whose content can be read from the content zip
    fun getAllSongsFlow(iso3Locale: Iso3Locale): Flow<List<SongEntity>> =
        songDao.getSongsFlow(iso3Locale).map {
            // getContent runs for every non-MP4 song on each emission, so each such song opens and
            // reads the zip again.
            it.filter { it.type == SongType.MP4 || getContent(iso3Locale, it) != null }
        }

    /**
     * Counts every row the DAO returns with no content check, so this can emit true while
     * getAllSongsFlow emits an empty list.
     */
    fun hasSongsFlow(iso3Locale: Iso3Locale): Flow<Boolean> =
        songDao.getSongsFlow(iso3Locale).map { it.isNotEmpty() }

    fun getPlayAlongFlow(iso3Locale: Iso3Locale) = playAlongSongDao.getPlayAlongFlow(iso3Locale)

    suspend fun getPlayAlongSong(playAlongSongId: PlayAlongSongId) = playAlongSongDao.getPlayAlongSong(playAlongSongId)

    fun getContent(iso3Locale: Iso3Locale, song: SongEntity): Content? {
        val mp3SongContentFilename = song.mp3SongContentFilename
        // A song with no content filename never has content, so it is dropped by getAllSongsFlow
        // unless it is MP4.
        return if (mp3SongContentFilename == null) null
        else {
            val path = mp3SongContentFilename.toPath()
            val contentString =
                try {
                    // The entry named by the song's filename is read from
                    // "<locale>/music/mp3-content.zip" in the app content. A missing zip or entry
                    // is logged and gives null, so the song is dropped from getAllSongsFlow.
                    appContentUtil.fileSystem
                        .openZip(
                            appContentUtil.getLocalePath(iso3Locale).resolve("music")
                                .resolve("mp3-content.zip")
                        )
                        .source(path).buffer()
                        .use { it.readUtf8() }
                } catch (e: Exception) {
                    Logger.e(e) { "" }
                    null
                }
            // Only file errors are caught above; a JSON decode failure is thrown from here to the
            // caller, including through getAllSongsFlow's map.
            contentString?.let { Json.decodeFromString<Content>(it) }
        }
    }

    fun getPlaylistFlow(iso3Locale: Iso3Locale, playlistId: PlaylistId) =
        curatedPlaylistDao.getPlaylistFlow(iso3Locale, playlistId)

    fun getPlaylistsFlow(iso3Locale: Iso3Locale) =
        curatedPlaylistDao.getPlaylistsFlow(iso3Locale)

    suspend fun getSong(id: String) = getSong(SongId(id))

    suspend fun getSong(songId: SongId) = songDao.getSong(songId)

    suspend fun upsertPlaylists(playlist: List<CuratedPlaylistEntity>) {
        curatedPlaylistDao.upsert(*playlist.toTypedArray())
    }

    suspend fun upsertSongs(songs: List<SongEntity>) {
        songDao.upsert(*songs.toTypedArray())
    }

    suspend fun getSongs(songIds: List<SongId>) = songDao.getSongs(songIds)

    suspend fun getSongs(iso3Locale: Iso3Locale, songUris: List<String>) =
        songDao.getSongs(iso3Locale, songUris.map { SongUri(it) })

    // Songs of the playlist, in the playlist's order
    fun getPlaylistSongsFlow(iso3Locale: Iso3Locale, playlistId: PlaylistId) =
        getPlaylistFlow(iso3Locale, playlistId)
            .map { playlist ->
                playlist
                    ?.let {
                        // Sorting by position in songUris restores the playlist order. For
                        // songUris [b, a] and a query result [a, b], a gets index 1 and b gets 0,
                        // giving [b, a]. A null playlist yields an empty list.
                        getSongs(iso3Locale, playlist.songUris)
                            .sortedBy { playlist.songUris.indexOf(it.uri.value) }
                    }
                    .orEmpty()
            }

    suspend fun removePlaylistOrphans(iso3Locale: Iso3Locale, playlist: List<CuratedPlaylistEntity>) {
        val playlistIds = playlist.map { it.id }
        // The ids of the given playlists go to the DAO, and whatever it reports as orphaned for
        // this locale is deleted in one call.
        val orphanedPlaylists = curatedPlaylistDao.getOrphanedPlaylists(iso3Locale, playlistIds)
        curatedPlaylistDao.delete(*orphanedPlaylists.toTypedArray())
    }

    suspend fun removeSongOrphans(iso3Locale: Iso3Locale, songs: List<SongEntity>) {
        val songUris = songs.map { it.uri }
        // Same pattern as removePlaylistOrphans, keyed by song URI instead of id.
        val orphanedSongs = songDao.getOrphanedSongs(iso3Locale, songUris)
        songDao.delete(*orphanedSongs.toTypedArray())
    }

    suspend fun getDownloadedItems(iso3Locale: Iso3Locale): List<DownloadedItem> {
        val songIds =
            try {
                // Each file name up to its first dot becomes a song id, so "abc.mp3" and
                // "abc.part.mp3" both give "abc". Any listing error, such as a missing directory,
                // gives no ids.
                userContentUtil.fileSystem.list(
                    userContentUtil.getLocalePath(iso3Locale).resolve("music")
                ).map { it.name.substringBefore('.').let { SongId(it) } }
            } catch (e: Exception) {
                emptyList()
            }
        return songDao.getSongs(songIds)
            .map {
                // Each item's size is measured from the song's path in user content, not from the
                // listed file.
                val size = userContentUtil.getSize(userContentUtil.getSongPath(it))
                DownloadedItem(
                    id = it.id.value,
                    title = it.title,
                    size = size,
                    onRemove = { removeDownloadedItem(it) }
                )
            }
            .toList()
            .let {
                // With no downloaded songs no parent entry is shown. Otherwise one parent carries
                // all songs as items, and its size is the sum of theirs.
                if (it.isEmpty()) emptyList()
                else {
                    listOf(
                        DownloadedItem(
                            id = R.string.childrens_songs.toString(),
                            title = Title(application.getString(R.string.childrens_songs)),
                            size = it.sumOf { it.size },
                            onRemove = { removeDownloadedItem(it.items) },
                            items = it,
                        )
                    )
                }
            }
    }

    private suspend fun removeDownloadedItem(items: List<DownloadedItem>) {
        items.forEach { removeDownloadedItem(it) }
    }

    suspend fun removeDownloadedItem(downloadedItem: DownloadedItem) {
        // The item id is looked up as a song id; if no song matches, nothing is deleted.
        val song = getSong(downloadedItem.id) ?: return
        val path = userContentUtil.getSongPath(song)
        userContentUtil.deleteRecursively(path)
    }
}
