/*
 * Builds StoryDownloadWorker instances from the Context and WorkerParameters given to create plus
 * three dependencies resolved on the singleton component via provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker
import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker_AssistedFactory

internal class StoryDownloadWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : StoryDownloadWorker_AssistedFactory {
  /**
   * This has the same shape as the coloring book download factory, but with the scripture story
   * repository in the first dependency position, and each get() runs per call.
   */
  override fun create(context: Context, parameters: WorkerParameters): StoryDownloadWorker =
      StoryDownloadWorker(
          context,
          parameters,
          provider.singletonCImpl.scriptureStoryContentRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.provideUserContentUtilProvider.get()
      )
}
