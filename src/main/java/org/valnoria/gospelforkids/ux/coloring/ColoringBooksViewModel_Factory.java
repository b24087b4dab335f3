/*
 * Dagger provider for ColoringBooksViewModel. The constructor stores nine providers without
 * resolving any. Each get() asks all nine for a value and passes them positionally, from analytics
 * through the work scheduler. Every view model therefore receives whatever each provider returns
 * at that moment.
 */
package org.valnoria.gospelforkids.ux.coloring;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Provider;
import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.util.AppContentUtil;
import org.valnoria.gospelforkids.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

/**
 * Each get() builds a new ColoringBooksViewModel from what its providers hold at that call.
 */
public final class ColoringBooksViewModel_Factory implements Provider<ColoringBooksViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppContentUtil> appContentUtilProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private final Provider<ColoringContentRepository> contentRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  /**
   * Parameters run alphabetically by provider name and match get()'s argument order, which in turn
   * must match the ColoringBooksViewModel constructor since nothing is passed by name.
   */
  public ColoringBooksViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<AppContentUtil> appContentUtilProvider,
      Provider<Application> applicationProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<ColoringContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appContentUtilProvider = appContentUtilProvider;
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public ColoringBooksViewModel get() {
    // Providers are called left to right; if any throws, construction stops and no view model is
    // returned.
    return new ColoringBooksViewModel(analyticsProvider.get(), appContentUtilProvider.get(), applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), internalPreferencesProvider.get(), networkUtilProvider.get(), savedStateHandleProvider.get(), workSchedulerProvider.get());
  }
}
