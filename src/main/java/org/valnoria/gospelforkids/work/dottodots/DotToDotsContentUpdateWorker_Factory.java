/*
 * Creates DotToDotsContentUpdateWorker instances by joining WorkManager's context and params with
 * five injected dependencies: AppContentUtil, the dot-to-dot content repository, the dev settings
 * repository, internal preferences and MADService. Unlike the coloring update factory, it takes no
 * UserContentUtil and no WorkScheduler.
 */
package org.valnoria.gospelforkids.work.dottodots;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository;
import org.valnoria.gospelforkids.model.webservice.MADService;
import org.valnoria.gospelforkids.util.AppContentUtil;

public final class DotToDotsContentUpdateWorker_Factory {
  private final Provider<AppContentUtil> appContentUtilProvider;

  /**
   * Typed for DotToDotContentRepository, though it shares its name with the coloring factories'
   * repository field.
   */
  private final Provider<DotToDotContentRepository> contentRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private final Provider<MADService> madServiceProvider;

  public DotToDotsContentUpdateWorker_Factory(Provider<AppContentUtil> appContentUtilProvider,
      Provider<DotToDotContentRepository> contentRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider,
      Provider<MADService> madServiceProvider) {
    this.appContentUtilProvider = appContentUtilProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.madServiceProvider = madServiceProvider;
  }

  public DotToDotsContentUpdateWorker get(Context context, WorkerParameters params) {
    // All five providers are read on each call, in field order, and passed after context and
    // params, so every worker receives fresh provider results.
    return new DotToDotsContentUpdateWorker(context, params, appContentUtilProvider.get(), contentRepositoryProvider.get(), devSettingsRepositoryProvider.get(), internalPreferencesDataSourceProvider.get(), madServiceProvider.get());
  }
}
