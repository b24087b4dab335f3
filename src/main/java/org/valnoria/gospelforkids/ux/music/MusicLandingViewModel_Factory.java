/*
 * Creates a new MusicLandingViewModel on each get() call from three stored providers. Each get()
 * reads one value from every provider and casts it to the constructor's parameter type. No
 * instance is cached here.
 */
package org.valnoria.gospelforkids.ux.music;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class MusicLandingViewModel_Factory implements Provider {
  private Provider analyticsProvider;

  private Provider getMusicLandingUiStateProvider;

  private Provider savedStateHandleProvider;

  public MusicLandingViewModel_Factory(Provider analyticsProvider, Provider getMusicLandingUiStateProvider, Provider savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getMusicLandingUiStateProvider = getMusicLandingUiStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final Object get() {
    // A wrong object type from any provider surfaces here as a ClassCastException.
    return new MusicLandingViewModel((Analytics) analyticsProvider.get(), (GetMusicLandingUiStateUseCase) getMusicLandingUiStateProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }
}
