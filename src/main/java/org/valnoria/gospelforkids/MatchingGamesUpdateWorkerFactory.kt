/*
 * Builds MatchingGamesUpdateWorker objects by pairing the Context and WorkerParameters given to
 * create with five dependencies looked up on the singleton component through
 * provider.singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker
import org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker_AssistedFactory

internal class MatchingGamesUpdateWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : MatchingGamesUpdateWorker_AssistedFactory {
  /**
   * Arguments are matched by position only, so changing the order or count of the worker
   * constructor's parameters needs the same change here, and the providers are queried afresh on
   * each call.
   */
  override fun create(context: Context, parameters: WorkerParameters): MatchingGamesUpdateWorker =
      MatchingGamesUpdateWorker(
          context,
          parameters,
          provider.singletonCImpl.provideAppContentUtilProvider.get(),
          provider.singletonCImpl.matchingGamesContentRepositoryProvider.get(),
          provider.singletonCImpl.devSettingsRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.mADServiceProvider.get()
      )
}
