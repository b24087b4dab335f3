/*
 * Builds a ScriptureActivitySelectionViewModel from eight Dagger providers. The constructor only
 * stores them. Each get() call pulls one value from every provider and hands the results straight
 * to the view model's constructor. The stored providers are the only state kept between calls, and
 * every get() returns a newly created view model.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.GetPagePainterUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.QuestionContentRepository;
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class ScriptureActivitySelectionViewModel_Factory implements Provider<ScriptureActivitySelectionViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private final Provider<ScriptureStoryContentRepository> contentRepositoryProvider;

  private final Provider<GetPagePainterUseCase> getPagePainterProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<QuestionContentRepository> questionContentRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Keeps each provider without calling it, so the factory can exist before any dependency does
   * and nothing is requested until get() runs. The eight parameters are stored in the same order
   * they are later passed on.
   */
  public ScriptureActivitySelectionViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<ScriptureStoryContentRepository> contentRepositoryProvider,
      Provider<GetPagePainterUseCase> getPagePainterProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<QuestionContentRepository> questionContentRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getPagePainterProvider = getPagePainterProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.questionContentRepositoryProvider = questionContentRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls each provider's get() exactly once, left to right: analytics, application, breadcrumb
   * manager, content repository, page painter use case, internal preferences, question repository,
   * saved state handle. That order has to match the view model constructor's parameters. If any
   * provider throws, the view model is not created and the exception propagates to the caller.
   */
  @Override
  public ScriptureActivitySelectionViewModel get() {
    return new ScriptureActivitySelectionViewModel(analyticsProvider.get(), applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), getPagePainterProvider.get(), internalPreferencesProvider.get(), questionContentRepositoryProvider.get(), savedStateHandleProvider.get());
  }
}
