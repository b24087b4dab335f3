/*
 * Supplies an OauthConfiguration: the ProdWithCmisId preset, with its user agent replaced by the
 * result of createUserAgent.
 */
package org.valnoria.gospelforkids.inject

import dagger.internal.Provider
import org.valnoria.mobile.network.createUserAgent
import org.valnoria.ldsaccount.okta.config.OauthConfiguration

class AppModule_ProvideOauthConfigurationFactory : Provider<OauthConfiguration> {
  private lateinit var module: AppModule

  constructor(module: AppModule) {
    this.module = module
  }

  public override fun get(): OauthConfiguration = provideOauthConfiguration(module)

  public companion object {
    @JvmStatic
    public fun provideOauthConfiguration(module: AppModule): OauthConfiguration =
        // Production configuration with only the user agent replaced
        OauthConfiguration.ProdWithCmisId.copy(userAgent = createUserAgent())
  }
}
