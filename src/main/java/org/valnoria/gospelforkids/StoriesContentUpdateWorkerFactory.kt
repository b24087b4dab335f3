/*
 * Creates StoriesContentUpdateWorker instances, combining the Context and WorkerParameters from
 * create with six dependencies fetched from the singleton component through
 * provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker
import org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker_AssistedFactory

internal class StoriesContentUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : StoriesContentUpdateWorker_AssistedFactory {
  /**
   * Besides the scripture story repository and the shared dependencies, this is the only update
   * worker here that also receives the question content repository, placed last to match its
   * constructor's positional order.
   */
  override fun create(context: Context, parameters: WorkerParameters): StoriesContentUpdateWorker =
      StoriesContentUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.provideAppContentUtilProvider.get(),
          provider.singletonCImpl.scriptureStoryContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get(),
          provider.singletonCImpl.questionContentRepositoryProvider.get()
      )
}
