/*
 * Builds a DevSettingsViewModel from a DevSettingsRepository supplied by the held provider.
 */
package org.valnoria.gospelforkids.ux.settings.developer;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;

public final class DevSettingsViewModel_Factory implements Provider {
  private Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  public DevSettingsViewModel_Factory(Provider<DevSettingsRepository> devSettingsRepositoryProvider) {
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
  }

  /**
   * Queries the provider on every call, so each call yields a new view model.
   */
  @Override
  public final Object get() {
    return new DevSettingsViewModel(devSettingsRepositoryProvider.get());
  }
}
