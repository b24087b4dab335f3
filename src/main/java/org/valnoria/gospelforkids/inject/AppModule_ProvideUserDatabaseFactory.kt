/*
 * Opens the Room user database stored as user.db in the app's database directory and registers the
 * migrations it can apply on upgrade. get resolves the Application from its provider and forwards
 * it to the static builder, which builds a new database object on each call.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import androidx.room.Room
import dagger.internal.Provider
import org.valnoria.gospelforkids.model.db.user.UserDatabase
import org.valnoria.gospelforkids.model.db.user.migration.Migrate10
import org.valnoria.gospelforkids.model.db.user.migration.Migrate11
import org.valnoria.gospelforkids.model.db.user.migration.Migrate12
import org.valnoria.gospelforkids.model.db.user.migration.Migrate13
import org.valnoria.gospelforkids.model.db.user.migration.Migrate14
import org.valnoria.gospelforkids.model.db.user.migration.Migrate15
import org.valnoria.gospelforkids.model.db.user.migration.Migrate18
import org.valnoria.gospelforkids.model.db.user.migration.Migrate9

class AppModule_ProvideUserDatabaseFactory : Provider<UserDatabase> {
  private lateinit var module: AppModule

  private lateinit var applicationProvider: Provider<*>

  constructor(module: AppModule, applicationProvider: Provider<*>) {
    this.module = module
    this.applicationProvider = applicationProvider
  }

  public override fun get(): UserDatabase = provideUserDatabase(module,
      applicationProvider.get() as Application)

  public companion object {
    @JvmStatic
    public fun provideUserDatabase(module: AppModule, application: Application): UserDatabase {
      // getDatabasePath returns a full path, and passing it as the name makes Room open exactly
      // that file.
      val absolutePath = application.getDatabasePath("user.db").absolutePath
      return Room.databaseBuilder<UserDatabase>(application, absolutePath)
          .addMigrations(
              Migrate9, Migrate10, Migrate11, Migrate12,
              Migrate13, Migrate14, Migrate15, Migrate18
          )
          .build()
    }
  }
}
