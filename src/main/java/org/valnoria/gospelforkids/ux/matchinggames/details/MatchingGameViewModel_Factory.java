/*
 * Builds a new MatchingGameViewModel each time get() is called, from eight Dagger providers. The
 * constructor only stores the providers, so no dependency is resolved until get() runs. Then get()
 * pulls one value from each provider and passes them to the view model constructor in its
 * parameter order.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.util.AppContentUtil;

public final class MatchingGameViewModel_Factory implements Provider<MatchingGameViewModel> {
  /**
   * Every provider field is assigned once by the constructor and read only in get(); if one is
   * null, the NullPointerException appears at the first get() call, not at construction.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<AppContentUtil> appContentUtilProvider;

  private Provider<Application> applicationProvider;

  private Provider<MatchingGamesContentRepository> matchingGamesContentRepositoryProvider;

  private Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider;

  /**
   * Takes providers rather than ready instances so that each dependency is fetched at get() time.
   * The parameter order here need not match the view model's; only the argument order inside get()
   * must.
   */
  public MatchingGameViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<AppContentUtil> appContentUtilProvider,
      Provider<Application> applicationProvider,
      Provider<MatchingGamesContentRepository> matchingGamesContentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider) {
    this.analyticsProvider = analyticsProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.appContentUtilProvider = appContentUtilProvider;
    this.applicationProvider = applicationProvider;
    this.matchingGamesContentRepositoryProvider = matchingGamesContentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.showCongratulationsDialogProvider = showCongratulationsDialogProvider;
  }

  @Override
  public MatchingGameViewModel get() {
    // Calls each provider's get() once per invocation, left to right, and returns a fresh view
    // model, so two calls yield two distinct view models. Whether the dependencies themselves are
    // shared depends on the providers passed in.
    return new MatchingGameViewModel(analyticsProvider.get(), breadcrumbManagerProvider.get(), appContentUtilProvider.get(), applicationProvider.get(), matchingGamesContentRepositoryProvider.get(), internalPreferencesProvider.get(), savedStateHandleProvider.get(), showCongratulationsDialogProvider.get());
  }
}
