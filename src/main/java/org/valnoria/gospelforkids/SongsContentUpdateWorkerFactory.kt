/*
 * Produces SongsContentUpdateWorker instances, joining the Context and WorkerParameters received
 * in create with five dependencies resolved from the singleton component through
 * provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.music.SongsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.SongsContentUpdateWorker_AssistedFactory

internal class SongsContentUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : SongsContentUpdateWorker_AssistedFactory {
  /**
   * It takes the same music repository as the playlists factory but also passes the app content
   * utility, and its arguments are positional and resolved anew on every call.
   */
  override fun create(context: Context, parameters: WorkerParameters): SongsContentUpdateWorker =
      SongsContentUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.provideAppContentUtilProvider.get(),
          provider.singletonCImpl.musicContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get()
      )
}
