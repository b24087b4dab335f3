/*
 * Creates an ArticlesOfFaithViewModel from three providers: Analytics, the use case that produces
 * the Articles of Faith UI state, and a SavedStateHandle. The constructor only stores the
 * providers, and get() reads each of them when a view model is requested.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class ArticlesOfFaithViewModel_Factory implements Provider<ArticlesOfFaithViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetArticlesOfFaithUiStateUseCase> getArticlesOfFaithUiStateUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArticlesOfFaithViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetArticlesOfFaithUiStateUseCase> getArticlesOfFaithUiStateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getArticlesOfFaithUiStateUseCaseProvider = getArticlesOfFaithUiStateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArticlesOfFaithViewModel get() {
    // Every call reads all three providers and returns a new view model; no
    // ArticlesOfFaithViewModel is kept by this class.
    return new ArticlesOfFaithViewModel(analyticsProvider.get(), getArticlesOfFaithUiStateUseCaseProvider.get(), savedStateHandleProvider.get());
  }
}
