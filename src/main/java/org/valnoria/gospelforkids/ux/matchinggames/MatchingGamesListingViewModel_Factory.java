/*
 * Creates MatchingGamesListingViewModel instances through Dagger's Provider interface. The factory
 * keeps four providers, one per constructor argument. Each get() fetches one value from every
 * provider and passes them on in constructor order.
 */
package org.valnoria.gospelforkids.ux.matchinggames;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Provider;
import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.util.AppContentUtil;

/**
 * Each get() builds a new MatchingGamesListingViewModel from what its providers hold at that call.
 */
public final class MatchingGamesListingViewModel_Factory implements Provider<MatchingGamesListingViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppContentUtil> appContentUtilProvider;

  private final Provider<GetMatchingGamesListingUiStateUseCase> getMatchingGamesListingUiStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MatchingGamesListingViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<AppContentUtil> appContentUtilProvider,
      Provider<GetMatchingGamesListingUiStateUseCase> getMatchingGamesListingUiStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appContentUtilProvider = appContentUtilProvider;
    this.getMatchingGamesListingUiStateProvider = getMatchingGamesListingUiStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MatchingGamesListingViewModel get() {
    // The order must match the view model's constructor: analytics, content util, use case, then
    // saved state handle. Whether any value is shared between view models depends on how each
    // provider is bound.
    return new MatchingGamesListingViewModel(analyticsProvider.get(), appContentUtilProvider.get(), getMatchingGamesListingUiStateProvider.get(), savedStateHandleProvider.get());
  }
}
