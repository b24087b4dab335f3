/*
 * Supplies a new StringResourceImpl on each call, built around the Application that its provider
 * yields.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import dagger.internal.Provider
import org.valnoria.gospelforkids.domain.StringResourceImpl

class AppModule_ProvideStringResourceFactory : Provider<StringResourceImpl> {
  private lateinit var module: AppModule

  private lateinit var applicationProvider: Provider<*>

  constructor(module: AppModule, applicationProvider: Provider<*>) {
    this.module = module
    this.applicationProvider = applicationProvider
  }

  /**
   * The cast throws ClassCastException if the provider yields anything other than an Application.
   */
  public override fun get(): StringResourceImpl =
      StringResourceImpl(applicationProvider.get() as Application)
}
