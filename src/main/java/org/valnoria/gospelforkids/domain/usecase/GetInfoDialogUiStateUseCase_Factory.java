/*
 * Provides GetInfoDialogUiStateUseCase instances. Each is constructed with a
 * DevPreferencesDataSource obtained from the stored provider at the moment get() is called, and no
 * instance is cached here.
 */
package org.valnoria.gospelforkids.domain.usecase;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource;

public final class GetInfoDialogUiStateUseCase_Factory implements Provider<GetInfoDialogUiStateUseCase> {
  private final Provider<DevPreferencesDataSource> prefsProvider;

  public GetInfoDialogUiStateUseCase_Factory(Provider<DevPreferencesDataSource> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public final GetInfoDialogUiStateUseCase get() {
    return new GetInfoDialogUiStateUseCase(prefsProvider.get());
  }
}
