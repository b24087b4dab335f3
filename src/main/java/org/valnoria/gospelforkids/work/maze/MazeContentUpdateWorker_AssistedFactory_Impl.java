/*
 * Adapts the WorkerAssistedFactory contract to MazeContentUpdateWorker_Factory, routing each
 * worker request through one held delegate.
 */
package org.valnoria.gospelforkids.work.maze;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class MazeContentUpdateWorker_AssistedFactory_Impl implements MazeContentUpdateWorker_AssistedFactory {
  /**
   * Set by the constructor and reused by every create call.
   */
  private final MazeContentUpdateWorker_Factory delegateFactory;

  MazeContentUpdateWorker_AssistedFactory_Impl(MazeContentUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards both arguments unchanged to the delegate's get, which constructs a new worker.
   */
  @Override
  public ListenableWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }
}
