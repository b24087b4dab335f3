/*
 * Builds DefaultAnalytics for Dagger from seven providers that the constructor stores in fields.
 * get() resolves each provider at call time and hands the results to the static provideAnalytics,
 * which can also be called directly with ready objects. Each call yields a new DefaultAnalytics.
 */
package org.valnoria.gospelforkids.inject

import android.app.Application
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import org.valnoria.gospelforkids.analytics.DefaultAnalytics
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.util.LdsDeviceUtil

@SuppressWarnings("unchecked")
class AppModule_ProvideAnalyticsFactory : Provider<DefaultAnalytics> {
  private lateinit var aboutPrefsProvider: Provider<AboutPrefs>

  private lateinit var applicationProvider: Provider<Application>

  private lateinit var applicationScopeProvider: Provider<CoroutineScope>

  private lateinit var deviceUtilProvider: Provider<LdsDeviceUtil>

  private lateinit var module: AppModule

  private lateinit var prefsProvider: Provider<InternalPreferencesDataSource>

  private lateinit var remoteConfigProvider: Provider<RemoteConfig>

  /**
   * Stores each provider without resolving it, so nothing is created until get() runs.
   */
  constructor(
    aboutPrefsProvider: Provider<AboutPrefs>,
    applicationProvider: Provider<Application>,
    applicationScopeProvider: Provider<CoroutineScope>,
    deviceUtilProvider: Provider<LdsDeviceUtil>,
    module: AppModule,
    prefsProvider: Provider<InternalPreferencesDataSource>,
    remoteConfigProvider: Provider<RemoteConfig>,
  ) {
    this.aboutPrefsProvider = aboutPrefsProvider
    this.applicationProvider = applicationProvider
    this.applicationScopeProvider = applicationScopeProvider
    this.deviceUtilProvider = deviceUtilProvider
    this.module = module
    this.prefsProvider = prefsProvider
    this.remoteConfigProvider = remoteConfigProvider
  }

  /**
   * The arguments follow provideAnalytics' parameter order, with scope before application, not the
   * order of the DefaultAnalytics constructor.
   */
  override fun get(): DefaultAnalytics {
    return provideAnalytics(module, applicationScopeProvider.get(), applicationProvider.get(),
    deviceUtilProvider.get(), aboutPrefsProvider.get(), remoteConfigProvider.get(),
    prefsProvider.get())
  }

  companion object {
    /**
     * Reorders its inputs to match the DefaultAnalytics constructor: application, scope,
     * aboutPrefs, deviceUtil, prefs, then remoteConfig. Change this parameter list and that
     * constructor call together.
     */
    @JvmStatic
    fun provideAnalytics(
      module: AppModule,
      applicationScope: CoroutineScope,
      application: Application,
      deviceUtil: LdsDeviceUtil,
      aboutPrefs: AboutPrefs,
      remoteConfig: RemoteConfig,
      prefs: InternalPreferencesDataSource,
    ): DefaultAnalytics =
        DefaultAnalytics(application, applicationScope, aboutPrefs, deviceUtil, prefs, remoteConfig)
  }
}
