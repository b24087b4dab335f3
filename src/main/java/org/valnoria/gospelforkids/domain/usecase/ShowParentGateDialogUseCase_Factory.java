/*
 * Provides ShowParentGateDialogUseCase instances. Each is built with a DevSettingsRepository taken
 * from the stored provider when get() runs. Every call returns a new use case, and the factory
 * caches nothing.
 */
package org.valnoria.gospelforkids.domain.usecase;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;

public final class ShowParentGateDialogUseCase_Factory implements Provider<ShowParentGateDialogUseCase> {
  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  public ShowParentGateDialogUseCase_Factory(
      Provider<DevSettingsRepository> devSettingsRepositoryProvider) {
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
  }

  @Override
  public final ShowParentGateDialogUseCase get() {
    return new ShowParentGateDialogUseCase(devSettingsRepositoryProvider.get());
  }
}
