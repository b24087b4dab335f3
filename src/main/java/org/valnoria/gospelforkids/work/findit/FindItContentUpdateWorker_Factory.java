/*
 * Builds FindItContentUpdateWorker instances from two per-run values, the app context and
 * WorkManager parameters given by the caller, plus five dependencies drawn from Provider fields.
 * The assisted-factory implementation in this package keeps one instance and forwards every create
 * call to get, so each run of the work gets its own worker object. Among these factories, this one
 * and the other content-type factories that take AppContentUtil pass it as the first injected
 * argument.
 */
package org.valnoria.gospelforkids.work.findit;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;
import org.valnoria.gospelforkids.model.repository.FindItContentRepository;
import org.valnoria.gospelforkids.model.webservice.MADService;
import org.valnoria.gospelforkids.util.AppContentUtil;

public final class FindItContentUpdateWorker_Factory {
  /**
   * Every provider is kept unresolved and asked for its value only when get runs, so lookups
   * happen per worker.
   */
  private final Provider<AppContentUtil> appContentUtilProvider;

  private final Provider<FindItContentRepository> contentRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private final Provider<MADService> madServiceProvider;

  public FindItContentUpdateWorker_Factory(Provider<AppContentUtil> appContentUtilProvider,
      Provider<FindItContentRepository> contentRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider,
      Provider<MADService> madServiceProvider) {
    this.appContentUtilProvider = appContentUtilProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.madServiceProvider = madServiceProvider;
  }

  /**
   * Arguments are evaluated left to right: AppContentUtil, content repository, dev settings,
   * internal preferences, then MADService; a new worker results each call.
   */
  public FindItContentUpdateWorker get(Context appContext, WorkerParameters workerParams) {
    return new FindItContentUpdateWorker(appContext, workerParams, appContentUtilProvider.get(), contentRepositoryProvider.get(), devSettingsRepositoryProvider.get(), internalPreferencesDataSourceProvider.get(), madServiceProvider.get());
  }
}
