/*
 * Builds FillInTheBlanksUpdateWorker instances by combining two per-run values from the caller,
 * the app context and WorkManager parameters, with four dependencies pulled from Provider fields.
 * The assisted-factory implementation in this package holds one instance and forwards every create
 * call to get, so each scheduled run receives a fresh worker.
 */
package org.valnoria.gospelforkids.work.fillintheblanks;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository;
import org.valnoria.gospelforkids.model.webservice.MADService;

public final class FillInTheBlanksUpdateWorker_Factory {
  /**
   * Providers are stored unresolved and queried only inside get, so dependencies are looked up per
   * worker rather than once here.
   */
  private final Provider<FillInTheBlankContentRepository> contentRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private final Provider<MADService> madServiceProvider;

  public FillInTheBlanksUpdateWorker_Factory(
      Provider<FillInTheBlankContentRepository> contentRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider,
      Provider<MADService> madServiceProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.madServiceProvider = madServiceProvider;
  }

  /**
   * Provider calls run left to right, content repository first and MADService last, and a new
   * worker is returned every time.
   */
  public FillInTheBlanksUpdateWorker get(Context appContext, WorkerParameters workerParams) {
    return new FillInTheBlanksUpdateWorker(appContext, workerParams, contentRepositoryProvider.get(), devSettingsRepositoryProvider.get(), internalPreferencesDataSourceProvider.get(), madServiceProvider.get());
  }
}
