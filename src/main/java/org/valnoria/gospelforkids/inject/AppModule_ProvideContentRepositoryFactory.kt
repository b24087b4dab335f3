/*
 * Builds ContentRepository for Dagger from the content database and the app and user content
 * utils, resolving each provider when get() is called.
 */
package org.valnoria.gospelforkids.inject

import dagger.internal.Provider
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

@SuppressWarnings("unchecked")
class AppModule_ProvideContentRepositoryFactory : Provider<ContentRepository> {
  private lateinit var appContentUtilProvider: Provider<AppContentUtil>

  private lateinit var contentDatabaseProvider: Provider<ContentDatabase>

  private lateinit var module: AppModule

  private lateinit var userContentUtilProvider: Provider<UserContentUtil>

  constructor(
    appContentUtilProvider: Provider<AppContentUtil>,
    contentDatabaseProvider: Provider<ContentDatabase>,
    module: AppModule,
    userContentUtilProvider: Provider<UserContentUtil>,
  ) {
    this.appContentUtilProvider = appContentUtilProvider
    this.contentDatabaseProvider = contentDatabaseProvider
    this.module = module
    this.userContentUtilProvider = userContentUtilProvider
  }

  /**
   * The repository takes the database first, then the app content util, then the user content
   * util. Every get() builds a new repository over whatever instances those providers return.
   */
  override fun get(): ContentRepository = ContentRepository(contentDatabaseProvider.get(),
      appContentUtilProvider.get(), userContentUtilProvider.get())
}
