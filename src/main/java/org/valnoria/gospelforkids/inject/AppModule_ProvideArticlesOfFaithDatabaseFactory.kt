/*
 * Opens the Articles of Faith Room database, first seeding it from a copy shipped in the app's
 * assets. get() resolves the application and calls provideArticlesOfFaithDatabase, which returns a
 * new database instance on each call.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import dagger.internal.Provider
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.Path.Companion.toPath
import okio.assetfilesystem.asFileSystem
import okio.buffer
import org.valnoria.gospelforkids.model.db.articlesOfFaith.ArticlesOfFaithDatabase

@SuppressWarnings("unchecked")
class AppModule_ProvideArticlesOfFaithDatabaseFactory : Provider<ArticlesOfFaithDatabase> {
  private lateinit var applicationProvider: Provider<Application>

  private lateinit var module: AppModule

  constructor(applicationProvider: Provider<Application>, module: AppModule) {
    this.applicationProvider = applicationProvider
    this.module = module
  }

  override fun get(): ArticlesOfFaithDatabase =
      provideArticlesOfFaithDatabase(module, applicationProvider.get())

  companion object {
    @JvmStatic
    fun provideArticlesOfFaithDatabase(module: AppModule, application: Application):
        ArticlesOfFaithDatabase {
      val databasePath = application.getDatabasePath("aof.db")
      val assetPath = "databases/aof.db".toPath()
      // Copy the prepackaged database out of the assets on first use
      if (!databasePath.exists()) {
        // The copy goes to a sibling file, so aof.db becomes aof.db.tmp, and is moved into place
        // only once written. A crash mid-copy therefore leaves no partial aof.db for the exists()
        // check to accept.
        val tempPath = "${databasePath.absolutePath}.tmp".toPath()
        application.assets.asFileSystem().source(assetPath).use { source ->
          FileSystem.SYSTEM.sink(tempPath).buffer().use { sink ->
            sink.writeAll(source)
          }
        }
        // Both use blocks have already flushed and closed their streams, so the moved file holds
        // every copied byte.
        FileSystem.SYSTEM.atomicMove(tempPath, databasePath.toOkioPath())
      }
      return Room.databaseBuilder<ArticlesOfFaithDatabase>(application, databasePath.absolutePath)
          .setDriver(BundledSQLiteDriver())
          .build()
    }
  }
}
