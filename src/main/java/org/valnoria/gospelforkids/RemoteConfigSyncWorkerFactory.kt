/*
 * Builds RemoteConfigSyncWorker instances, passing through the Context and WorkerParameters and
 * adding the single remote config dependency taken from the singleton component via
 * provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.RemoteConfigSyncWorker
import org.valnoria.gospelforkids.work.RemoteConfigSyncWorker_AssistedFactory

internal class RemoteConfigSyncWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : RemoteConfigSyncWorker_AssistedFactory {
  /**
   * remoteConfigProvider.get() is called on each create.
   */
  override fun create(context: Context, parameters: WorkerParameters): RemoteConfigSyncWorker =
      RemoteConfigSyncWorker(
          context,
          parameters,
          provider.singletonCImpl.remoteConfigProvider.get()
      )
}
