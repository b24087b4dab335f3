/*
 * Builds SongsContentUpdateWorker instances by joining the caller's app context and WorkManager
 * parameters with five dependencies taken from Provider fields. The assisted-factory
 * implementation in this package holds a single instance and routes every create call to get, so
 * each execution of the work gets its own worker. It shares MusicContentRepository with the
 * playlists factory but also supplies AppContentUtil, which that factory does not take.
 */
package org.valnoria.gospelforkids.work.music;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.model.webservice.MADService;
import org.valnoria.gospelforkids.util.AppContentUtil;

public final class SongsContentUpdateWorker_Factory {
  /**
   * Providers remain unresolved until get runs, so each worker triggers its own dependency
   * lookups.
   */
  private final Provider<AppContentUtil> appContentUtilProvider;

  private final Provider<MusicContentRepository> contentRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private final Provider<MADService> madServiceProvider;

  public SongsContentUpdateWorker_Factory(Provider<AppContentUtil> appContentUtilProvider,
      Provider<MusicContentRepository> contentRepositoryProvider,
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
   * Provider results are computed left to right, AppContentUtil through MADService, and passed
   * positionally into a new worker on every call.
   */
  public SongsContentUpdateWorker get(Context appContext, WorkerParameters workerParams) {
    return new SongsContentUpdateWorker(appContext, workerParams, appContentUtilProvider.get(), contentRepositoryProvider.get(), devSettingsRepositoryProvider.get(), internalPreferencesDataSourceProvider.get(), madServiceProvider.get());
  }
}
