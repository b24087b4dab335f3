/*
 * Builds a ScriptureReaderViewModel from seven Dagger providers. The constructor stores them, and
 * each get() asks every provider for one value and passes the results to a newly created view
 * model. Nothing but the providers is kept between calls.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.GetPagePainterUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository;
import org.valnoria.gospelforkids.util.UserContentUtil;

public final class ScriptureReaderViewModel_Factory implements Provider<ScriptureReaderViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ScriptureStoryContentRepository> contentRepositoryProvider;

  private final Provider<GetPagePainterUseCase> getPagePainterProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserContentUtil> userContentUtilProvider;

  /**
   * Stores the providers without reading them, so the factory can be built before any dependency
   * exists and dependencies are only requested when get() runs.
   */
  public ScriptureReaderViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider,
      Provider<ScriptureStoryContentRepository> contentRepositoryProvider,
      Provider<GetPagePainterUseCase> getPagePainterProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserContentUtil> userContentUtilProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getPagePainterProvider = getPagePainterProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userContentUtilProvider = userContentUtilProvider;
  }

  /**
   * Calls the providers once each, in this order: analytics, application, content repository, page
   * painter use case, internal preferences, saved state handle, user content util. That order has
   * to match the view model constructor. A provider that throws stops creation, and its exception
   * reaches the caller.
   */
  @Override
  public ScriptureReaderViewModel get() {
    return new ScriptureReaderViewModel(analyticsProvider.get(), applicationProvider.get(), contentRepositoryProvider.get(), getPagePainterProvider.get(), internalPreferencesProvider.get(), savedStateHandleProvider.get(), userContentUtilProvider.get());
  }
}
