/*
 * Builds AuthenticationManager for Dagger from the Application and an OauthConfiguration.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import dagger.internal.Provider
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.config.OauthConfiguration

@SuppressWarnings("unchecked")
class AppModule_ProvideAuthenticationManagerFactory : Provider<AuthenticationManager> {
  private lateinit var applicationProvider: Provider<Application>

  private lateinit var module: AppModule

  /**
   * Held unresolved until get(), like the application provider.
   */
  private lateinit var oauthConfigurationProvider: Provider<OauthConfiguration>

  constructor(
    applicationProvider: Provider<Application>,
    module: AppModule,
    oauthConfigurationProvider: Provider<OauthConfiguration>,
  ) {
    this.applicationProvider = applicationProvider
    this.module = module
    this.oauthConfigurationProvider = oauthConfigurationProvider
  }

  /**
   * Resolves both providers on each call and passes the application first, then the OAuth
   * configuration, returning a new manager every time.
   */
  override fun get(): AuthenticationManager =
      AuthenticationManager(applicationProvider.get(), oauthConfigurationProvider.get())
}
