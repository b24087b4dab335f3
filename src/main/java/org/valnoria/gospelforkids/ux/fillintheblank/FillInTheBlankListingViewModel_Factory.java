/*
 * Creates FillInTheBlankListingViewModel on each get call. It resolves three stored providers, for
 * analytics, the listing UI-state use case and the SavedStateHandle, and hands them to a new view
 * model.
 */
package org.valnoria.gospelforkids.ux.fillintheblank;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class FillInTheBlankListingViewModel_Factory implements Provider<FillInTheBlankListingViewModel> {
  private Provider<Analytics> analyticsProvider;

  private Provider<GetFillInTheBlankListingUiStateUseCase> getFillInTheBlankListingUiStateProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  public FillInTheBlankListingViewModel_Factory(Provider<Analytics> analyticsProvider, Provider<GetFillInTheBlankListingUiStateUseCase> getFillInTheBlankListingUiStateProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getFillInTheBlankListingUiStateProvider = getFillInTheBlankListingUiStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FillInTheBlankListingViewModel get() {
    // Gives a new view model per call. The argument order matches the constructor, so reordering
    // the parameters there needs the same change here.
    return new FillInTheBlankListingViewModel(analyticsProvider.get(), getFillInTheBlankListingUiStateProvider.get(), savedStateHandleProvider.get());
  }
}
