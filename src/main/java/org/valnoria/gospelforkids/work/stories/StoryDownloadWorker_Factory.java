/*
 * Holds three Dagger Providers and, on each get, resolves each of them once to build a
 * StoryDownloadWorker together with the Context and WorkerParameters supplied at run time. The
 * constructor only stores the Providers, so the binding lookups happen for each worker rather than
 * when the factory is built.
 */
package org.valnoria.gospelforkids.work.stories;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository;
import org.valnoria.gospelforkids.util.UserContentUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoryDownloadWorker_Factory {
  private final Provider<ScriptureStoryContentRepository> contentRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<UserContentUtil> userContentUtilProvider;

  public StoryDownloadWorker_Factory(
      Provider<ScriptureStoryContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<UserContentUtil> userContentUtilProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.userContentUtilProvider = userContentUtilProvider;
  }

  public StoryDownloadWorker get(Context appContext,
      WorkerParameters workerParams) {
    // Arguments follow the worker constructor's order: context, parameters, story repository,
    // internal preferences and user content util. A provider that throws stops creation before the
    // worker exists.
    return new StoryDownloadWorker(appContext, workerParams, contentRepositoryProvider.get(), internalPreferencesProvider.get(), userContentUtilProvider.get());
  }
}
