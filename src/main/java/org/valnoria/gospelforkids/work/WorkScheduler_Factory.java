/*
 * Provides WorkScheduler instances by pulling a Context, SettingsRepository, DevSettingsRepository
 * and InternalPreferencesDataSource from four injected providers. Unlike the worker factories
 * here, it implements Provider itself and needs no runtime arguments, so get takes nothing.
 */
package org.valnoria.gospelforkids.work;

import android.content.Context;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;
import org.valnoria.gospelforkids.model.repository.SettingsRepository;

public final class WorkScheduler_Factory implements Provider<WorkScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  public WorkScheduler_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
  }

  @Override
  public WorkScheduler get() {
    // Each get queries all four providers in constructor order and builds a new WorkScheduler.
    // Whether the dependencies are shared across schedulers depends on what the providers return,
    // not on this class.
    return new WorkScheduler(contextProvider.get(), settingsRepositoryProvider.get(), devSettingsRepositoryProvider.get(), internalPreferencesDataSourceProvider.get());
  }
}
