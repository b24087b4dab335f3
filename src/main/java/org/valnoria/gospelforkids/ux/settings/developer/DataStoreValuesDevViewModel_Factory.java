/*
 * Builds a DataStoreValuesDevViewModel from four preference data sources, each obtained through
 * its own provider. The providers are stored at construction and queried only when get() runs, so
 * the data sources are resolved at view model creation rather than when this factory is made.
 */
package org.valnoria.gospelforkids.ux.settings.developer;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource;
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource;

public final class DataStoreValuesDevViewModel_Factory implements Provider {
  private Provider<AppPreferenceDataSource> appPreferenceDataSourceProvider;

  private Provider<DevPreferencesDataSource> devPreferencesDataSourceProvider;

  private Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private Provider<UserPreferenceDataSource> userPreferencesDataSourceProvider;

  public DataStoreValuesDevViewModel_Factory(Provider<AppPreferenceDataSource> appPreferenceDataSourceProvider, Provider<DevPreferencesDataSource> devPreferencesDataSourceProvider, Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider, Provider<UserPreferenceDataSource> userPreferencesDataSourceProvider) {
    this.appPreferenceDataSourceProvider = appPreferenceDataSourceProvider;
    this.devPreferencesDataSourceProvider = devPreferencesDataSourceProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  /**
   * Each call asks all four providers again and returns a new view model; whether the data sources
   * are shared depends on what the providers return. Arguments must stay in app, dev, internal,
   * user order to line up with the view model's parameters.
   */
  @Override
  public final Object get() {
    return new DataStoreValuesDevViewModel(appPreferenceDataSourceProvider.get(), devPreferencesDataSourceProvider.get(), internalPreferencesDataSourceProvider.get(), userPreferencesDataSourceProvider.get());
  }
}
