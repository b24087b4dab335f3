/*
 * Builds a CovenantPathViewModel from three dependency providers. The constructor only stores
 * them. Each get() call asks analytics, the UI-state use case and the saved state handle, in that
 * order, for values and constructs a new view model.
 */
package org.valnoria.gospelforkids.ux.convenantpath;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class CovenantPathViewModel_Factory implements Provider<CovenantPathViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetCovenantPathUiStateUseCase> getCovenantPathUiStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CovenantPathViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetCovenantPathUiStateUseCase> getCovenantPathUiStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getCovenantPathUiStateProvider = getCovenantPathUiStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final CovenantPathViewModel get() {
    // A null provider surfaces here as a NullPointerException, because the constructor does not
    // check its arguments.
    return new CovenantPathViewModel(analyticsProvider.get(), getCovenantPathUiStateProvider.get(), savedStateHandleProvider.get());
  }
}
