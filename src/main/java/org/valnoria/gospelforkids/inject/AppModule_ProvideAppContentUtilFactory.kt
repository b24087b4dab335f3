/*
 * Builds AppContentUtil for Dagger from the application, an okio FileSystem and a Ktor HttpClient,
 * through the static provideAppContentUtil that get() calls after resolving each provider.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import dagger.internal.Provider
import io.ktor.client.HttpClient
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.valnoria.gospelforkids.util.AppContentUtil

@SuppressWarnings("unchecked")
class AppModule_ProvideAppContentUtilFactory : Provider<AppContentUtil> {
  private lateinit var applicationProvider: Provider<Application>

  private lateinit var fileSystemProvider: Provider<FileSystem>

  private lateinit var httpClientProvider: Provider<HttpClient>

  private lateinit var module: AppModule

  constructor(
    applicationProvider: Provider<Application>,
    fileSystemProvider: Provider<FileSystem>,
    httpClientProvider: Provider<HttpClient>,
    module: AppModule,
  ) {
    this.applicationProvider = applicationProvider
    this.fileSystemProvider = fileSystemProvider
    this.httpClientProvider = httpClientProvider
    this.module = module
  }

  override fun get(): AppContentUtil = provideAppContentUtil(module, applicationProvider.get(),
      fileSystemProvider.get(), httpClientProvider.get())

  companion object {
    // Roots the util at an appContent directory under the app's private files directory, so a
    // filesDir of /data/user/0/pkg/files gives /data/user/0/pkg/files/appContent. Only the path is
    // built here; nothing is created on disk.
    @JvmStatic
    fun provideAppContentUtil(
      module: AppModule,
      application: Application,
      fileSystem: FileSystem,
      httpClient: HttpClient,
    ): AppContentUtil = AppContentUtil(fileSystem, httpClient,
        application.filesDir.toOkioPath().resolve("appContent"))
  }
}
