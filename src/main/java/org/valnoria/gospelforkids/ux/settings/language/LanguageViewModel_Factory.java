/*
 * Builds a LanguageViewModel on demand from four injected providers: analytics, content
 * repository, internal preferences and work scheduler. Only the providers are stored, so nothing
 * is resolved until get() runs. Each get() call then asks every provider afresh and returns a new
 * view model.
 */
package org.valnoria.gospelforkids.ux.settings.language;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ContentRepository;
import org.valnoria.gospelforkids.work.WorkScheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Provider {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public LanguageViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved in constructor-parameter order, so any side effects of resolving them
    // happen in that order too.
    return new LanguageViewModel(analyticsProvider.get(), contentRepositoryProvider.get(), internalPreferencesDataSourceProvider.get(), workSchedulerProvider.get());
  }
}
