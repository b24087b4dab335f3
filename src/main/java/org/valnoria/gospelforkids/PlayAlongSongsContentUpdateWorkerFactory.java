/*
 * Builds PlayAlongSongsContentUpdateWorker instances for WorkManager. It combines the context and
 * parameters that WorkManager passes in with five dependencies. Those dependencies are pulled from
 * the singleton component's providers each time create is called.
 */
package org.valnoria.gospelforkids;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker;
import org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker_AssistedFactory;

class PlayAlongSongsContentUpdateWorkerFactory implements PlayAlongSongsContentUpdateWorker_AssistedFactory {
  final DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public PlayAlongSongsContentUpdateWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    // The arguments must follow the worker constructor's order: content util, play-along
    // repository, dev settings, internal preferences, then the mADServiceProvider value.
    return new PlayAlongSongsContentUpdateWorker(context, parameters, switchingProvider.singletonCImpl.provideAppContentUtilProvider.get(), switchingProvider.singletonCImpl.playAlongContentRepositoryProvider.get(), switchingProvider.singletonCImpl.devSettingsRepositoryProvider.get(), switchingProvider.singletonCImpl.internalPreferencesDataSourceProvider.get(), switchingProvider.singletonCImpl.mADServiceProvider.get());
  }
}
