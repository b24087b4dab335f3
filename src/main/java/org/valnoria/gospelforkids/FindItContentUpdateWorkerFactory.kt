/*
 * Produces FindItContentUpdateWorker instances for WorkManager: the Context and WorkerParameters
 * come from the caller, and five further dependencies come from the singleton component via
 * provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.findit.FindItContentUpdateWorker
import org.valnoria.gospelforkids.work.findit.FindItContentUpdateWorker_AssistedFactory

internal class FindItContentUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : FindItContentUpdateWorker_AssistedFactory {
  /**
   * Each create call evaluates every get() again, and the positional argument order has to stay
   * aligned with the worker constructor's parameter list.
   */
  override fun create(context: Context, parameters: WorkerParameters): FindItContentUpdateWorker =
      FindItContentUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.provideAppContentUtilProvider.get(),
          provider.singletonCImpl.findItContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get()
      )
}
