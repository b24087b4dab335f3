/*
 * Creates ColoringContentUpdateWorker instances by merging WorkManager's context and params with
 * seven injected dependencies: app and user content utilities, the coloring content and dev
 * settings repositories, internal preferences, the MADService web service and a WorkScheduler.
 * Only providers are stored, so nothing is resolved until get runs, and each call resolves all
 * seven again.
 */
package org.valnoria.gospelforkids.work.coloring;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository;
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;
import org.valnoria.gospelforkids.model.webservice.MADService;
import org.valnoria.gospelforkids.util.AppContentUtil;
import org.valnoria.gospelforkids.util.UserContentUtil;
import org.valnoria.gospelforkids.work.WorkScheduler;

public final class ColoringContentUpdateWorker_Factory {
  private final Provider<AppContentUtil> appContentUtilProvider;

  private final Provider<ColoringContentRepository> contentRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private final Provider<MADService> madServiceProvider;

  private final Provider<UserContentUtil> userContentUtilProvider;

  /**
   * Gives the worker a WorkScheduler, the type that WorkScheduler_Factory builds from settings and
   * preferences providers.
   */
  private final Provider<WorkScheduler> workSchedulerProvider;

  public ColoringContentUpdateWorker_Factory(Provider<AppContentUtil> appContentUtilProvider,
      Provider<ColoringContentRepository> contentRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider,
      Provider<MADService> madServiceProvider, Provider<UserContentUtil> userContentUtilProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.appContentUtilProvider = appContentUtilProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.madServiceProvider = madServiceProvider;
    this.userContentUtilProvider = userContentUtilProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  public ColoringContentUpdateWorker get(Context context, WorkerParameters params) {
    // Each provider is read once per call, and its value goes to the matching constructor position
    // after context and params. Adding a dependency means adding a provider field, a constructor
    // parameter and an argument here, all in the same order.
    return new ColoringContentUpdateWorker(context, params, appContentUtilProvider.get(), contentRepositoryProvider.get(), devSettingsRepositoryProvider.get(), internalPreferencesDataSourceProvider.get(), madServiceProvider.get(), userContentUtilProvider.get(), workSchedulerProvider.get());
  }
}
