/*
 * Creates a new MazeListingViewModel on each get() call from three providers. Among them is the
 * provider of the use case built by GetMazeListingUiStateUseCase_Factory, so each view model
 * triggers a fresh use case.
 */
package org.valnoria.gospelforkids.ux.maze;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class MazeListingViewModel_Factory implements Provider<MazeListingViewModel> {
  private Provider<Analytics> analyticsProvider;

  private Provider<GetMazeListingUiStateUseCase> getMazeListingUiStateProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  public MazeListingViewModel_Factory(Provider<Analytics> analyticsProvider, Provider<GetMazeListingUiStateUseCase> getMazeListingUiStateProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getMazeListingUiStateProvider = getMazeListingUiStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MazeListingViewModel get() {
    // Resolves analytics, the listing use case and the saved state handle once per call, in that
    // order.
    return new MazeListingViewModel(analyticsProvider.get(), getMazeListingUiStateProvider.get(), savedStateHandleProvider.get());
  }
}
