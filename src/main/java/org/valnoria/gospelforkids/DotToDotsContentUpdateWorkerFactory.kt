/*
 * Builds DotToDotsContentUpdateWorker objects for WorkManager, merging the Context and
 * WorkerParameters passed to create with five dependencies obtained from the singleton component
 * via provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker
import org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker_AssistedFactory

internal class DotToDotsContentUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : DotToDotsContentUpdateWorker_AssistedFactory {
  /**
   * Arguments go in by position, so this list must follow the worker constructor's order, and
   * every get() is evaluated anew on each create call.
   */
  override fun create(context: Context, parameters: WorkerParameters): DotToDotsContentUpdateWorker =
      DotToDotsContentUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.provideAppContentUtilProvider.get(),
          provider.singletonCImpl.dotToDotContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get()
      )
}
