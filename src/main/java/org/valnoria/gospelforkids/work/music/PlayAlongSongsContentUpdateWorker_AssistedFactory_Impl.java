/*
 * Adapts the WorkerAssistedFactory contract to PlayAlongSongsContentUpdateWorker_Factory, so each
 * worker request WorkManager makes becomes a call on one held delegate.
 */
package org.valnoria.gospelforkids.work.music;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class PlayAlongSongsContentUpdateWorker_AssistedFactory_Impl implements PlayAlongSongsContentUpdateWorker_AssistedFactory {
  /**
   * Assigned once at construction and shared by every create call.
   */
  private final PlayAlongSongsContentUpdateWorker_Factory delegateFactory;

  PlayAlongSongsContentUpdateWorker_AssistedFactory_Impl(PlayAlongSongsContentUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes both arguments unchanged to the delegate's get, returning a newly built worker per
   * call.
   */
  @Override
  public ListenableWorker create(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }
}
