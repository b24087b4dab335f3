/*
 * Creates MoreActivitiesViewModel instances through Dagger's Provider interface. It keeps two
 * providers and reads both on each get().
 */
package org.valnoria.gospelforkids.ux.moreActivities;

import dagger.internal.Provider;
import org.valnoria.gospelforkids.analytics.Analytics;

/**
 * Each get() builds a new MoreActivitiesViewModel from what its providers hold at that call.
 */
public final class MoreActivitiesViewModel_Factory implements Provider<MoreActivitiesViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetMoreActivitiesUiStateUseCase> getMoreActivitiesUiStateUseCaseProvider;

  public MoreActivitiesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetMoreActivitiesUiStateUseCase> getMoreActivitiesUiStateUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getMoreActivitiesUiStateUseCaseProvider = getMoreActivitiesUiStateUseCaseProvider;
  }

  @Override
  public MoreActivitiesViewModel get() {
    // The order matches the constructor, analytics and then the use case. A new view model is
    // returned on every call.
    return new MoreActivitiesViewModel(analyticsProvider.get(), getMoreActivitiesUiStateUseCaseProvider.get());
  }
}
