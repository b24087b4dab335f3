/*
 * Provides the MAD HttpClient to Dagger. get() takes an AuthenticationManager, a
 * DevSettingsRepository and a MobileDevUtilWrapper from their providers and passes them to the
 * static getMadClient. That method hands ServiceModule.getMadClient the user agent from the
 * account's OAuth configuration. Nothing here caches the result, so each get() builds a new client
 * and reads the service lane again.
 */
package org.valnoria.gospelforkids.model.webservice

import dagger.internal.Provider
import io.ktor.client.HttpClient
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.ldsaccount.okta.AuthenticationManager

@SuppressWarnings("unchecked")
class ServiceModule_GetMadClientFactory : Provider<HttpClient> {
  /**
   * Declared lateinit so the constructor can assign it. The constructor sets all four fields, so
   * none is read before it is set.
   */
  private lateinit var authenticationManagerProvider: Provider<AuthenticationManager>

  private lateinit var devSettingsRepositoryProvider: Provider<DevSettingsRepository>

  private lateinit var mobileDevUtilWrapperProvider: Provider<MobileDevUtilWrapper>

  private lateinit var module: ServiceModule

  constructor(
    authenticationManagerProvider: Provider<AuthenticationManager>,
    devSettingsRepositoryProvider: Provider<DevSettingsRepository>,
    mobileDevUtilWrapperProvider: Provider<MobileDevUtilWrapper>,
    module: ServiceModule,
  ) {
    this.authenticationManagerProvider = authenticationManagerProvider
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider
    this.mobileDevUtilWrapperProvider = mobileDevUtilWrapperProvider
    this.module = module
  }

  /**
   * The three providers are resolved on every call, in parameter order, before the client is
   * built.
   */
  override fun get(): HttpClient = getMadClient(module, authenticationManagerProvider.get(),
      devSettingsRepositoryProvider.get(), mobileDevUtilWrapperProvider.get())

  companion object {
    // The MAD client sends the User-Agent of the account's OAuth configuration.
    @JvmStatic
    fun getMadClient(
      module: ServiceModule,
      authenticationManager: AuthenticationManager,
      devSettingsRepository: DevSettingsRepository,
      mobileDevUtilWrapper: MobileDevUtilWrapper,
    ): HttpClient = module.getMadClient(authenticationManager.oauthConfiguration.userAgent,
        devSettingsRepository, mobileDevUtilWrapper)
  }
}
