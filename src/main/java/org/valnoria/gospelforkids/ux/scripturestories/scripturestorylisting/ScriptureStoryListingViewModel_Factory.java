/*
 * Creates a ScriptureStoryListingViewModel from three stored providers: analytics, a
 * SavedStateHandle and the listing use case. Each get() call requests all three again and returns
 * a new view model.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class ScriptureStoryListingViewModel_Factory implements Provider {
  private Provider analyticsProvider;

  private Provider savedStateHandleProvider;

  private Provider getScriptureStoryListingUiStateProvider;

  public ScriptureStoryListingViewModel_Factory(Provider analyticsProvider, Provider savedStateHandleProvider, Provider getScriptureStoryListingUiStateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getScriptureStoryListingUiStateProvider = getScriptureStoryListingUiStateProvider;
  }

  @Override
  public final Object get() {
    // Because the handle is fetched per call, each view model gets whatever SavedStateHandle the
    // provider returns at that moment; an incompatible binding fails on the cast.
    ScriptureStoryListingViewModel viewModel = 
        new ScriptureStoryListingViewModel(
            /* analytics= */ (Analytics) this.analyticsProvider.get(),
            /* savedStateHandle= */ (SavedStateHandle) this.savedStateHandleProvider.get(),
            /* getScriptureStoryListingUiState= */ (GetScriptureStoryListingUiStateUseCase) this.getScriptureStoryListingUiStateProvider.get()
    );
    return viewModel;
  }
}
