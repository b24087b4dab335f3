/*
 * Creates MazeContentUpdateWorker instances, merging the WorkManager-supplied Context and
 * WorkerParameters with five dependencies resolved from the singleton component behind
 * provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker
import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker_AssistedFactory

internal class MazeContentUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : MazeContentUpdateWorker_AssistedFactory {
  /**
   * Order matters because these get() results fill the worker constructor positionally, and all
   * five are fetched again whenever create runs.
   */
  override fun create(context: Context, parameters: WorkerParameters): MazeContentUpdateWorker =
      MazeContentUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.provideAppContentUtilProvider.get(),
          provider.singletonCImpl.mazeContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get()
      )
}
