/*
 * Builds StoriesContentUpdateWorker instances from the two values known only at run time, the
 * Context and WorkerParameters, plus six dependencies held as Dagger Providers. The constructor
 * only stores the Providers and does not resolve them. get resolves them for each worker, so
 * whether a worker gets a fresh or a shared instance depends on each binding's scope. In this
 * document, StoriesContentUpdateWorker_AssistedFactory_Impl is the caller of get.
 */
package org.valnoria.gospelforkids.work.stories;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository;
import org.valnoria.gospelforkids.model.repository.QuestionContentRepository;
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository;
import org.valnoria.gospelforkids.model.webservice.MADService;
import org.valnoria.gospelforkids.util.AppContentUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoriesContentUpdateWorker_Factory {
  private final Provider<AppContentUtil> appContentUtilProvider;

  private final Provider<ScriptureStoryContentRepository> contentRepositoryProvider;

  private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider;

  private final Provider<MADService> madServiceProvider;

  private final Provider<QuestionContentRepository> questionContentRepositoryProvider;

  // None of the six providers is checked for null here, so a null provider fails only when get
  // dereferences it.
  public StoriesContentUpdateWorker_Factory(Provider<AppContentUtil> appContentUtilProvider,
      Provider<ScriptureStoryContentRepository> contentRepositoryProvider,
      Provider<DevSettingsRepository> devSettingsRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesDataSourceProvider,
      Provider<MADService> madServiceProvider,
      Provider<QuestionContentRepository> questionContentRepositoryProvider) {
    this.appContentUtilProvider = appContentUtilProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devSettingsRepositoryProvider = devSettingsRepositoryProvider;
    this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    this.madServiceProvider = madServiceProvider;
    this.questionContentRepositoryProvider = questionContentRepositoryProvider;
  }

  public StoriesContentUpdateWorker get(Context appContext,
      WorkerParameters workerParams) {
    // Arguments must follow the worker constructor's order: context, parameters, app content util,
    // story repository, dev settings, internal preferences, web service and question repository.
    // Each provider's get runs once per worker, from left to right, so a binding that throws stops
    // creation before the worker exists.
    return new StoriesContentUpdateWorker(appContext, workerParams, appContentUtilProvider.get(), contentRepositoryProvider.get(), devSettingsRepositoryProvider.get(), internalPreferencesDataSourceProvider.get(), madServiceProvider.get(), questionContentRepositoryProvider.get());
  }
}
