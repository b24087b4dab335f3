/*
 * Creates user.db with the version 7 schema and data using plain SQLite. It then opens the
 * database through the module factory, which has Room run the registered migrations, and checks
 * that playlists and their entries come through. The raw handle must be closed before the factory
 * opens the same file.
 */
package org.valnoria.gospelforkids.model.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserDatabaseFactory
import org.valnoria.gospelforkids.model.value.SongId

@RunWith(RobolectricTestRunner::class)
class UserDatabaseMigrationTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    /** Writes user.db as version 7 left it: the oldest version the registered migrations start from. */
    private fun createVersion7() {
        // The databases directory may not exist before any database has been opened, so it is
        // created first.
        val file = application.getDatabasePath("user.db").apply { parentFile!!.mkdirs() }
        // use closes this handle before the migrated open.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE coloring_books (coloring_book_id TEXT NOT NULL, position INTEGER NOT NULL, version INTEGER, download_state TEXT NOT NULL, PRIMARY KEY(coloring_book_id))")
            db.execSQL("CREATE TABLE coloring_page (book_id TEXT NOT NULL, page_id TEXT NOT NULL, name TEXT NOT NULL, version INTEGER NOT NULL, artist TEXT, image_path TEXT DEFAULT '' NOT NULL, PRIMARY KEY(book_id, page_id))")
            db.execSQL("CREATE TABLE replacement_image (song_id INTEGER NOT NULL, start_time REAL NOT NULL, sizes TEXT NOT NULL, PRIMARY KEY(song_id, start_time))")
            db.execSQL("CREATE TABLE playlist (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL)")
            db.execSQL("CREATE TABLE playlist_entry (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, playlist_id INTEGER NOT NULL, song_id TEXT NOT NULL, position INTEGER NOT NULL)")
            db.execSQL("INSERT INTO coloring_books VALUES ('book1', 0, 3, 'MISSING')")
            db.execSQL("INSERT INTO coloring_page VALUES ('book1', 'page1', 'Page', 3, 'Artist', '')")
            db.execSQL("INSERT INTO replacement_image VALUES (7, 1.5, 'img')")
            // The doubled quote is an escaped apostrophe in SQL, stored as Sunday's songs.
            db.execSQL("INSERT INTO playlist (_id, title) VALUES (1, 'Sunday''s songs'), (2, 'Empty')")
            // Playlist 2 gets no entries, so the migration must also keep a playlist that is
            // empty.
            db.execSQL("INSERT INTO playlist_entry (playlist_id, song_id, position) VALUES (1, 'song-a', 0), (1, 'song-b', 1)")
            // Setting the version stores SQLite's user_version, which is what makes the file read
            // as version 7.
            db.version = 7
        }
    }

    @Test
    fun migratesFromVersion7To18KeepingPlaylists() = runBlocking {
        createVersion7()
        val db = AppModule_ProvideUserDatabaseFactory.provideUserDatabase(AppModule(), application)
        try {
            // Sorted by title because the query's own order is not part of the check. "Empty"
            // sorts first, so index 1 is the playlist that has entries.
            val playlists = db.userPlaylistDao().getUserPlaylistsFlow().first().sortedBy { it.title.value }
            assertEquals(listOf("Empty", "Sunday's songs"), playlists.map { it.title.value })
            val entries = db.userPlaylistEntryDao().getUserPlaylistEntriesFlow(playlists[1].id).first()!!
            // Entries are sorted by position before comparing, so only the song and position pairs
            // matter.
            assertEquals(listOf(SongId("song-a") to 0, SongId("song-b") to 1), entries.sortedBy { it.position }.map { it.songId to it.position })
            // A playlist with no entries must emit an empty list, not null.
            assertEquals(emptyList<Any>(), db.userPlaylistEntryDao().getUserPlaylistEntriesFlow(playlists[0].id).first())
        } finally {
            db.close()
        }
    }
}
