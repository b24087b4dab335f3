/*
 * Creates an ActivitiesViewModel from three providers: Analytics, the use case that produces the
 * activities UI state, and a SavedStateHandle. The constructor only stores the providers, and
 * get() reads each of them when a view model is needed.
 */
package org.valnoria.gospelforkids.ux.activities;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class ActivitiesViewModel_Factory implements Provider<ActivitiesViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetActivitiesUiStateUseCase> getActivitiesUiStateUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ActivitiesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetActivitiesUiStateUseCase> getActivitiesUiStateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getActivitiesUiStateUseCaseProvider = getActivitiesUiStateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    // Every call reads all three providers and returns a new view model, so no ActivitiesViewModel
    // is reused by this class.
    return new ActivitiesViewModel(analyticsProvider.get(), getActivitiesUiStateUseCaseProvider.get(), savedStateHandleProvider.get());
  }
}
