/*
 * Builds PlaylistsContentUpdateWorker instances from the caller's app context and WorkManager
 * parameters plus four dependencies drawn from Provider fields. The assisted-factory
 * implementation in this package keeps one instance and forwards every create call to get, so each
 * run gets a fresh worker. Unlike SongsContentUpdateWorker_Factory, which shares
 * MusicContentRepository, this factory takes no AppContentUtil.
 */
package org.valnoria.gospelforkids.work.music;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.model.webservice.MADService;

public final class PlaylistsContentUpdateWorker_Factory {
  /**
   * Queried only inside get, so the repository is looked up once per worker built.
   */
  private final Provider<MusicContentRepository> contentRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private final Provider<MADService> madServiceProvider;

  public PlaylistsContentUpdateWorker_Factory(
      Provider<MusicContentRepository> contentRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider,
      Provider<MADService> madServiceProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.madServiceProvider = madServiceProvider;
  }

  /**
   * Provider calls run left to right, repository first and MADService last, and their results fill
   * a new worker.
   */
  public PlaylistsContentUpdateWorker get(Context appContext, WorkerParameters workerParams) {
    return new PlaylistsContentUpdateWorker(appContext, workerParams, contentRepositoryProvider.get(), devSettingsRepositoryProvider.get(), internalPreferencesDataSourceProvider.get(), madServiceProvider.get());
  }
}
