/*
 * Builds StartupViewModel instances for Dagger from four dependency providers held in final
 * fields. create wraps the providers in a new factory. get pulls one value from each provider and
 * hands them to newInstance, which calls the constructor directly. So every get call yields a
 * separate view model.
 */
package org.valnoria.gospelforkids.ux.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig;
import org.valnoria.gospelforkids.model.repository.StoriesRepository;
import org.valnoria.mobile.network.NetworkUtil;

public final class StartupViewModel_Factory implements Factory<StartupViewModel> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  public StartupViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
  }

  @Override
  public StartupViewModel get() {
    // Each provider is queried once per call, left to right in constructor order; whether a
    // dependency is shared between view models is decided by its provider, not by this factory.
    return newInstance(remoteConfigProvider.get(), networkUtilProvider.get(), storiesRepositoryProvider.get(), internalPreferencesDataSourceProvider.get());
  }

  public static StartupViewModel_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    return new StartupViewModel_Factory(remoteConfigProvider, networkUtilProvider, storiesRepositoryProvider, internalPreferencesDataSourceProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this without providers; the parameter
   * order mirrors the StartupViewModel constructor, so reordering either side means changing both.
   */
  public static StartupViewModel newInstance(RemoteConfig remoteConfig, NetworkUtil networkUtil,
      StoriesRepository storiesRepository,
      InternalPreferencesDataSource internalPreferencesDataSource) {
    return new StartupViewModel(remoteConfig, networkUtil, storiesRepository, internalPreferencesDataSource);
  }
}
