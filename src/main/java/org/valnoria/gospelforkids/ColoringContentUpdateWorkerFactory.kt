/*
 * Supplies ColoringContentUpdateWorker instances: the caller hands in the Context and
 * WorkerParameters, and the seven remaining constructor arguments are looked up on the singleton
 * component reached through provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker
import org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker_AssistedFactory

internal class ColoringContentUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : ColoringContentUpdateWorker_AssistedFactory {
  /**
   * Dependencies are resolved with get() each time create runs, in the positional order the
   * worker's constructor declares, so adding or reordering a constructor parameter means editing
   * this call to match.
   */
  override fun create(context: Context, parameters: WorkerParameters): ColoringContentUpdateWorker =
      ColoringContentUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.provideAppContentUtilProvider.get(),
          provider.singletonCImpl.coloringContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get(),
          provider.singletonCImpl.provideUserContentUtilProvider.get(),
          provider.singletonCImpl.workSchedulerProvider.get()
      )
}
