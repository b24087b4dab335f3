/*
 * Opens the content Room database at content.db in the app's database directory, using the bundled
 * SQLite driver rather than the platform's.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import dagger.internal.Provider
import org.valnoria.gospelforkids.model.db.content.ContentDatabase

@SuppressWarnings("unchecked")
class AppModule_ProvideContentDatabaseFactory : Provider<ContentDatabase> {
  private lateinit var applicationProvider: Provider<Application>

  private lateinit var module: AppModule

  constructor(applicationProvider: Provider<Application>, module: AppModule) {
    this.applicationProvider = applicationProvider
    this.module = module
  }

  override fun get(): ContentDatabase = provideContentDatabase(module, applicationProvider.get())

  companion object {
    // No prepackaged copy is seeded here, so Room creates a missing content.db instead of copying
    // one. Each call builds a new database instance.
    @JvmStatic
    fun provideContentDatabase(module: AppModule, application: Application):
        ContentDatabase =
        Room.databaseBuilder<ContentDatabase>(application,
            application.getDatabasePath("content.db").absolutePath)
            .setDriver(BundledSQLiteDriver())
            .build()
  }
}
