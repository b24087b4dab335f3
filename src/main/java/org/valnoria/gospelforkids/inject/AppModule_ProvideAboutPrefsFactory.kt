/*
 * Builds AboutPrefs for Dagger from the Application, resolving the application provider anew on
 * each get() so every call returns a new AboutPrefs.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import dagger.internal.Provider
import org.valnoria.mobile.about.prefs.AboutPrefs

@SuppressWarnings("unchecked")
class AppModule_ProvideAboutPrefsFactory : Provider<AboutPrefs> {
  private lateinit var applicationProvider: Provider<Application>

  private lateinit var module: AppModule

  constructor(applicationProvider: Provider<Application>, module: AppModule) {
    this.applicationProvider = applicationProvider
    this.module = module
  }

  override fun get(): AboutPrefs = AboutPrefs(applicationProvider.get())
}
