/*
 * Builds an OkHttp logging interceptor whose lines go to a file-backed log writer and to OkHttp's
 * default logger. get resolves the Application from its provider on every call and passes it, with
 * the module, to the static builder. The builder does not use the module argument.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import co.touchlab.kermit.Severity
import dagger.internal.Provider
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.mobile.log.FileLogWriter

class AppModule_ProvideHttpLoggingInterceptorFactory : Provider<HttpLoggingInterceptor> {
  private lateinit var module: AppModule

  private lateinit var applicationProvider: Provider<*>

  constructor(module: AppModule, applicationProvider: Provider<*>) {
    this.module = module
    this.applicationProvider = applicationProvider
  }

  /**
   * Each call makes a new writer, logger and interceptor, and nothing is cached.
   */
  public override fun get(): HttpLoggingInterceptor =
      provideHttpLoggingInterceptor(module, applicationProvider.get() as Application)

  public companion object {
    @JvmStatic
    public fun provideHttpLoggingInterceptor(module: AppModule, application: Application):
        HttpLoggingInterceptor {
      val writer = FileLogWriter(application)
      val severity = Severity.Info
      // Logger that writes to the log file at Info level and forwards to OkHttp's default logger
      val logger = FileHttpLogger(writer, severity, HttpLoggingInterceptor.Logger.DEFAULT)
      val interceptor = HttpLoggingInterceptor(logger)
      // The starting body level is the dev-preferences default constant, not a value read at
      // runtime.
      interceptor.level = DevPreferencesDataSource.DEFAULT_OKHTTP_LOGGING_LEVEL
      return interceptor
    }
  }
}
