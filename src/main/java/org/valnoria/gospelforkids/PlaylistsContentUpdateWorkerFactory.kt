/*
 * Supplies PlaylistsContentUpdateWorker instances by combining the Context and WorkerParameters
 * passed to create with four dependencies obtained from the singleton component via
 * provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.music.PlaylistsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.PlaylistsContentUpdateWorker_AssistedFactory

internal class PlaylistsContentUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : PlaylistsContentUpdateWorker_AssistedFactory {
  /**
   * No app content utility is passed here, only the music repository plus the three shared
   * dependencies, and the argument order must match the worker constructor.
   */
  override fun create(context: Context, parameters: WorkerParameters): PlaylistsContentUpdateWorker =
      PlaylistsContentUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.musicContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get()
      )
}
