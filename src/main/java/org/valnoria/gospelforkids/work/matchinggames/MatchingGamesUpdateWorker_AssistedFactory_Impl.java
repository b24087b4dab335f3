/*
 * Adapts the WorkerAssistedFactory contract to MatchingGamesUpdateWorker_Factory, sending each
 * worker request to one held delegate.
 */
package org.valnoria.gospelforkids.work.matchinggames;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class MatchingGamesUpdateWorker_AssistedFactory_Impl implements MatchingGamesUpdateWorker_AssistedFactory {
  /**
   * Assigned once at construction and shared by all create calls.
   */
  private final MatchingGamesUpdateWorker_Factory delegateFactory;

  MatchingGamesUpdateWorker_AssistedFactory_Impl(MatchingGamesUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Hands both arguments unchanged to the delegate's get, which returns a freshly built worker.
   */
  @Override
  public ListenableWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }
}
