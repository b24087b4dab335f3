/*
 * Room database declaration that names its file and schema version and exposes its one DAO,
 * ContentViewDao; Room supplies the concrete class.
 */
package org.valnoria.gospelforkids.model.db.articlesOfFaith;

import androidx.room.RoomDatabase;

import org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview.ContentViewDao;

public abstract class ArticlesOfFaithDatabase extends RoomDatabase {
   public static final int $stable = 8;
   public static final ArticlesOfFaithDatabase.Companion Companion = new ArticlesOfFaithDatabase.Companion();
   public static final String DATABASE_NAME = "aof.db";
   /**
    * Raising this needs a Room migration or fallback so that existing installs can still open the
    * file.
    */
   public static final int DATABASE_VERSION = 1;

   public abstract ContentViewDao contentViewDao();

   public static final class Companion {
   }
}
