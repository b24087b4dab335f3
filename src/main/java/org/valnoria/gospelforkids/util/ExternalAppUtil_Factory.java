/*
 * Supplies an ExternalAppUtil built from four injected providers: the Application, the developer
 * preference source, a kotlinx Json instance and RemoteConfig. The constructor only keeps the
 * providers. Each get() then reads every provider once and hands the values to the ExternalAppUtil
 * constructor.
 */
package org.valnoria.gospelforkids.util;

import android.app.Application;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource;
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig;

public final class ExternalAppUtil_Factory implements Provider<ExternalAppUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<DevPreferencesDataSource> devPreferencesDataSourceProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ExternalAppUtil_Factory(Provider<Application> applicationProvider,
      Provider<DevPreferencesDataSource> devPreferencesDataSourceProvider, Provider<Json> jsonProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.devPreferencesDataSourceProvider = devPreferencesDataSourceProvider;
    this.jsonProvider = jsonProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ExternalAppUtil get() {
    // No instance is kept between calls. Each call asks all four providers again, so it yields a
    // new ExternalAppUtil.
    return new ExternalAppUtil(applicationProvider.get(), devPreferencesDataSourceProvider.get(), jsonProvider.get(), remoteConfigProvider.get());
  }
}
