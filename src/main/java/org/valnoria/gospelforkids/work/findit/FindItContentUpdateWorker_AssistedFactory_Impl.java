/*
 * Adapts the WorkerAssistedFactory contract to FindItContentUpdateWorker_Factory, routing each
 * worker request through one held delegate.
 */
package org.valnoria.gospelforkids.work.findit;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class FindItContentUpdateWorker_AssistedFactory_Impl implements FindItContentUpdateWorker_AssistedFactory {
  /**
   * Set once by the constructor and used by every create call.
   */
  private final FindItContentUpdateWorker_Factory delegateFactory;

  FindItContentUpdateWorker_AssistedFactory_Impl(FindItContentUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards context and parameters unchanged to the delegate's get, yielding a new worker per
   * call.
   */
  @Override
  public ListenableWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }
}
