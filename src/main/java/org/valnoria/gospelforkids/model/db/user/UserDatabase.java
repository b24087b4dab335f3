/*
 * Room database for the user's playlists and playlist entries; Room generates the subclass that
 * implements the two abstract DAO getters.
 */
package org.valnoria.gospelforkids.model.db.user;

import androidx.room.RoomDatabase;

import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistDao;
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntryDao;

public abstract class UserDatabase extends RoomDatabase {

    public static final int $stable = 8;
    public static final String DATABASE_NAME = "user.db";
    /**
     * Room checks this against the stored schema; raising it needs a migration from the previous
     * version.
     */
    public static final int DATABASE_VERSION = 18;
    public static final UserDatabase.Companion Companion = new UserDatabase.Companion();

    public abstract UserPlaylistDao userPlaylistDao();

    public abstract UserPlaylistEntryDao userPlaylistEntryDao();

    public static final class Companion {
    }
}
