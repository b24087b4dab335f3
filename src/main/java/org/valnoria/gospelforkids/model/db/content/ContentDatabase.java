/*
 * Room database declaration for content.db, with one abstract accessor per DAO: coloring books and
 * pages, dot-to-dots and their coordinates, entity tags, fill-in-the-blank items, find-it games
 * and images, matching games, mazes, songs, play-along songs, curated playlists, quiz questions,
 * and scripture books, pages, stories and videos. Room supplies the concrete subclass and the DAO
 * implementations, and every DAO works on this one database file. Adding a DAO means adding an
 * accessor here, and changing an entity means raising DATABASE_VERSION as its comment requires.
 */
package org.valnoria.gospelforkids.model.db.content;

import androidx.room.RoomDatabase;

import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookDao;
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageDao;
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateDao;
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotDao;
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagDao;
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankDao;
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameDao;
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageDao;
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameDao;
import org.valnoria.gospelforkids.model.db.content.maze.MazeDao;
import org.valnoria.gospelforkids.model.db.content.music.CuratedPlaylistDao;
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongDao;
import org.valnoria.gospelforkids.model.db.content.music.SongDao;
import org.valnoria.gospelforkids.model.db.content.quiz.QuestionDao;
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookDao;
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageDao;
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryDao;
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoDao;

public abstract class ContentDatabase extends RoomDatabase {
   public static final int $stable = 8;
   public static final ContentDatabase.Companion Companion = new ContentDatabase.Companion();
   /**
    * The database file name; a different value would mean a separate file, with no data carried
    * over from this one.
    */
   public static final String DATABASE_NAME = "content.db";
   /**
    * Raise this value together with any entity or schema change. Going from 4 upward needs a
    * migration, or an explicit fallback, so existing installs can still open the file.
    */
   public static final int DATABASE_VERSION = 4;

   public abstract ColoringBookDao coloringBookDao();

   public abstract ColoringPageDao coloringPageDao();

   public abstract CuratedPlaylistDao curatedPlaylistDao();

   /**
    * Coordinates have their own DAO, queried by dot-to-dot id and locale, apart from the
    * dot-to-dot records served by dotToDotDao.
    */
   public abstract DotToDotCoordinateDao dotToDotCoordinateDao();

   public abstract DotToDotDao dotToDotDao();

   /**
    * Links entities to EntityTagId categories; this DAO also reports the installed locales as a
    * flow.
    */
   public abstract EntityTagDao entityTagDao();

   public abstract FillInTheBlankDao fillInTheBlankDao();

   /**
    * The method name is plural while the DAO type is singular; callers must use this exact name.
    */
   public abstract FindItGameDao findItGamesDao();

   public abstract FindItImageDao findItImageDao();

   public abstract MatchingGameDao matchingGameDao();

   public abstract MazeDao mazeDao();

   public abstract PlayAlongSongDao playAlongSongDao();

   public abstract QuestionDao questionDao();

   public abstract ScriptureBookDao scriptureBookDao();

   public abstract ScripturePageDao scripturePageDao();

   public abstract ScriptureStoryDao scriptureStoryDao();

   public abstract ScriptureVideoDao scriptureVideoDao();

   public abstract SongDao songDao();

   /**
    * Empty companion; the constants above are static fields and can be read without it.
    */
   public static final class Companion {
   }
}
