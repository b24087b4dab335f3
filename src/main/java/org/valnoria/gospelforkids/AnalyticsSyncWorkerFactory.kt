/*
 * Builds an AnalyticsSyncWorker for WorkManager through the AnalyticsSyncWorker_AssistedFactory
 * interface, passing along only the Context and WorkerParameters it receives.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.AnalyticsSyncWorker
import org.valnoria.gospelforkids.work.AnalyticsSyncWorker_AssistedFactory

internal class AnalyticsSyncWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : AnalyticsSyncWorker_AssistedFactory {
  /**
   * Nothing is taken from the component here, and each call returns a new worker.
   */
  override fun create(context: Context, parameters: WorkerParameters): AnalyticsSyncWorker =
      AnalyticsSyncWorker(context, parameters)
}
