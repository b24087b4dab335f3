/*
 * Gets the platform ConnectivityManager for Dagger from the Application's system services.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import dagger.internal.Provider

@SuppressWarnings("unchecked")
class AppModule_ProvideConnectivityManagerFactory : Provider<ConnectivityManager> {
  private lateinit var applicationProvider: Provider<Application>

  private lateinit var module: AppModule

  constructor(applicationProvider: Provider<Application>, module: AppModule) {
    this.applicationProvider = applicationProvider
    this.module = module
  }

  /**
   * Looks the service up by its Context key on every get() and casts it to ConnectivityManager.
   */
  override fun get(): ConnectivityManager =
      applicationProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
