/*
 * Creates FillInTheBlanksDetailsViewModel from seven Dagger providers. They cover analytics, the
 * Application, breadcrumbs, content repository, internal preferences, the SavedStateHandle and the
 * congratulations-dialog use case. The constructor stores the providers, and every get call
 * resolves each one in a fixed order and passes the values to a newly constructed view model.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class FillInTheBlanksDetailsViewModel_Factory implements Provider<FillInTheBlanksDetailsViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched only when get
   * builds a view model.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<Application> applicationProvider;

  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<FillInTheBlankContentRepository> contentRepositoryProvider;

  private Provider<InternalPreferencesDataSource> prefsProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider;

  /**
   * Keeps the providers as given, with no null checks. The parameter order matches the view model
   * constructor, which get relies on.
   */
  public FillInTheBlanksDetailsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<FillInTheBlankContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.showCongratulationsDialogProvider = showCongratulationsDialogProvider;
  }

  @Override
  public FillInTheBlanksDetailsViewModel get() {
    // Each call returns a distinct view model. If a provider throws partway through, the providers
    // after it are not called and nothing is built.
    return new FillInTheBlanksDetailsViewModel(analyticsProvider.get(), applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), prefsProvider.get(), savedStateHandleProvider.get(), showCongratulationsDialogProvider.get());
  }
}
