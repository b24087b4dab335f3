/*
 * Creates FillInTheBlanksUpdateWorker instances, combining the WorkManager-supplied Context and
 * WorkerParameters with four dependencies drawn from the singleton component that
 * provider.singletonCImpl exposes.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker
import org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker_AssistedFactory

internal class FillInTheBlanksUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : FillInTheBlanksUpdateWorker_AssistedFactory {
  /**
   * Unlike most content update factories here, this one passes no provideAppContentUtilProvider
   * dependency, and the four get() calls run on each create in constructor order.
   */
  override fun create(context: Context, parameters: WorkerParameters): FillInTheBlanksUpdateWorker =
      FillInTheBlanksUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.fillInTheBlankContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get()
      )
}
