/*
 * Dagger provider for ArticlesOfFaithGamesViewModel: the constructor stores three providers, and
 * get() resolves each one and passes the results to the view model constructor.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.games;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Provider;
import org.valnoria.gospelforkids.analytics.Analytics;

/**
 * Each get() builds a new ArticlesOfFaithGamesViewModel from what its providers hold at that call.
 */
public final class ArticlesOfFaithGamesViewModel_Factory implements Provider<ArticlesOfFaithGamesViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetArticlesOfFaithGamesUiStateUseCase> getArticlesOfFaithGamesUiStateUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only keeps references; no provider is called until get().
   */
  public ArticlesOfFaithGamesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetArticlesOfFaithGamesUiStateUseCase> getArticlesOfFaithGamesUiStateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getArticlesOfFaithGamesUiStateUseCaseProvider = getArticlesOfFaithGamesUiStateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArticlesOfFaithGamesViewModel get() {
    // Arguments are positional: analytics, use case, then saved state handle, so this order must
    // match the view model constructor.
    return new ArticlesOfFaithGamesViewModel(analyticsProvider.get(), getArticlesOfFaithGamesUiStateUseCaseProvider.get(), savedStateHandleProvider.get());
  }
}
