/*
 * Supplies StoriesRepository objects to Dagger from two providers, one for the stories database
 * wrapper and one for internal preferences. get() asks each provider for a value and hands both to
 * newInstance, which runs the constructor. create builds the factory itself from the two
 * providers.
 */
package org.valnoria.gospelforkids.model.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.db.stories.StoriesDatabaseWrapper;

public final class StoriesRepository_Factory implements Factory<StoriesRepository> {
  private final Provider<StoriesDatabaseWrapper> storiesDatabaseWrapperProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  public StoriesRepository_Factory(
      Provider<StoriesDatabaseWrapper> storiesDatabaseWrapperProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    this.storiesDatabaseWrapperProvider = storiesDatabaseWrapperProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
  }

  @Override
  public StoriesRepository get() {
    // Nothing is cached here: each call reads both providers again and builds a new repository, so
    // any sharing must come from the providers or a scope around this factory.
    return newInstance(storiesDatabaseWrapperProvider.get(), internalPreferencesDataSourceProvider.get());
  }

  public static StoriesRepository_Factory create(
      Provider<StoriesDatabaseWrapper> storiesDatabaseWrapperProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    return new StoriesRepository_Factory(storiesDatabaseWrapperProvider, internalPreferencesDataSourceProvider);
  }

  /**
   * Static, so the repository can be built without providers when both dependencies are already at
   * hand.
   */
  public static StoriesRepository newInstance(StoriesDatabaseWrapper storiesDatabaseWrapper,
      InternalPreferencesDataSource internalPreferencesDataSource) {
    return new StoriesRepository(storiesDatabaseWrapper, internalPreferencesDataSource);
  }
}
