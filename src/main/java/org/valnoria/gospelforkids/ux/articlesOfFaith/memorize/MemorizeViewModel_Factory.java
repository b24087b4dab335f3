/*
 * Dagger provider for MemorizeViewModel. Six providers are stored at construction. Each get()
 * resolves all six and passes them to a new view model in this order: application, analytics,
 * breadcrumb manager, articles repository, preferences, saved state handle.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Provider;
import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ArticlesOfFaithRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

/**
 * Each get() builds a new MemorizeViewModel from what its providers hold at that call.
 */
public final class MemorizeViewModel_Factory implements Provider<MemorizeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private final Provider<ArticlesOfFaithRepository> contentRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> prefsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Nothing is resolved here; building the factory only stores references, so a provider that
   * cannot supply a value surfaces that only when get() runs.
   */
  public MemorizeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<ArticlesOfFaithRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MemorizeViewModel get() {
    // All six arguments are passed positionally, so this order must stay in step with the
    // MemorizeViewModel constructor; any provider that throws aborts the whole construction.
    return new MemorizeViewModel(applicationProvider.get(), analyticsProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), prefsProvider.get(), savedStateHandleProvider.get());
  }
}
