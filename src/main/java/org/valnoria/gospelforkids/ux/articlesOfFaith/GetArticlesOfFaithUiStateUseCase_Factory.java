/*
 * Builds a GetArticlesOfFaithUiStateUseCase from two providers, the Articles of Faith repository
 * and the breadcrumb manager. The providers are stored unread, and both are read on each get().
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.repository.ArticlesOfFaithRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class GetArticlesOfFaithUiStateUseCase_Factory implements Provider<GetArticlesOfFaithUiStateUseCase> {
  private final Provider<ArticlesOfFaithRepository> articlesRepositoryProvider;

  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  public GetArticlesOfFaithUiStateUseCase_Factory(
      Provider<ArticlesOfFaithRepository> articlesRepositoryProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider) {
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
  }

  @Override
  public GetArticlesOfFaithUiStateUseCase get() {
    // Passes the repository first and the breadcrumb manager second, and returns a new use case on
    // every call.
    return new GetArticlesOfFaithUiStateUseCase(articlesRepositoryProvider.get(), breadcrumbManagerProvider.get());
  }
}
