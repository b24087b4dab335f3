/*
 * Adapts the WorkerAssistedFactory contract to SongsContentUpdateWorker_Factory, sending each
 * worker request to one held delegate.
 */
package org.valnoria.gospelforkids.work.music;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class SongsContentUpdateWorker_AssistedFactory_Impl implements SongsContentUpdateWorker_AssistedFactory {
  /**
   * Set once by the constructor and shared by all create calls.
   */
  private final SongsContentUpdateWorker_Factory delegateFactory;

  SongsContentUpdateWorker_AssistedFactory_Impl(SongsContentUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards both arguments unchanged to the delegate's get, which returns a freshly constructed
   * worker.
   */
  @Override
  public ListenableWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }
}
