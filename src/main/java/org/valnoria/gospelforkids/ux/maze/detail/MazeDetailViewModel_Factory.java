/*
 * Builds a new MazeDetailViewModel each time get() is called, from eight Dagger providers. The
 * constructor only stores the providers, deferring every dependency until get(). The providers are
 * then resolved one by one and passed positionally to the view model constructor.
 */
package org.valnoria.gospelforkids.ux.maze.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.MazeContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.util.AppContentUtil;

public final class MazeDetailViewModel_Factory implements Provider<MazeDetailViewModel> {
  /**
   * Each provider field is written only by the constructor and read only by get(); a null provider
   * fails with a NullPointerException on the first get() call.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<AppContentUtil> appContentUtilProvider;

  private Provider<Application> applicationProvider;

  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<MazeContentRepository> contentRepositoryProvider;

  private Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Parameter order here matches the argument order used in get(). Analytics, app content util,
   * application and breadcrumb manager come first, followed by the repository, preferences,
   * congratulations use case and saved state handle.
   */
  public MazeDetailViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<AppContentUtil> appContentUtilProvider, Provider<Application> applicationProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<MazeContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appContentUtilProvider = appContentUtilProvider;
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.showCongratulationsDialogProvider = showCongratulationsDialogProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MazeDetailViewModel get() {
    // Each call resolves all eight providers once, left to right, and returns a distinct view
    // model. Because the view model takes its arguments by position, swapping two of them in this
    // call changes which dependency it receives.
    return new MazeDetailViewModel(analyticsProvider.get(), appContentUtilProvider.get(), applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), internalPreferencesProvider.get(), showCongratulationsDialogProvider.get(), savedStateHandleProvider.get());
  }
}
