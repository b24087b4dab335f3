/*
 * Builds a UserContentUtil rooted at a userContent folder under the app's private files directory.
 * get pulls the Application, FileSystem and HttpClient from their three providers, casts each one
 * and hands them to the static builder. The builder derives the folder path and constructs the
 * util.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import dagger.internal.Provider
import io.ktor.client.HttpClient
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.valnoria.gospelforkids.util.UserContentUtil

class AppModule_ProvideUserContentUtilFactory : Provider<UserContentUtil> {
  private lateinit var module: AppModule

  private lateinit var applicationProvider: Provider<*>

  private lateinit var fileSystemProvider: Provider<*>

  private lateinit var httpClientProvider: Provider<*>

  constructor(
    module: AppModule,
    applicationProvider: Provider<*>,
    fileSystemProvider: Provider<*>,
    httpClientProvider: Provider<*>,
  ) {
    this.module = module
    this.applicationProvider = applicationProvider
    this.fileSystemProvider = fileSystemProvider
    this.httpClientProvider = httpClientProvider
  }

  public override fun get(): UserContentUtil = provideUserContentUtil(module,
      applicationProvider.get() as Application, fileSystemProvider.get() as FileSystem,
      httpClientProvider.get() as HttpClient)

  public companion object {
    @JvmStatic
    public fun provideUserContentUtil(
      module: AppModule,
      application: Application,
      fileSystem: FileSystem,
      httpClient: HttpClient
    ): UserContentUtil {
      // For example, a filesDir of /x/files gives /x/files/userContent. resolve only joins path
      // segments and does not create the directory on disk.
      val userContentPath = application.filesDir.toOkioPath().resolve("userContent")
      return UserContentUtil(fileSystem, httpClient, userContentPath)
    }
  }
}
