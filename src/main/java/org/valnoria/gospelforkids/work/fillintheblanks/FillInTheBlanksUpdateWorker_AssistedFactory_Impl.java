/*
 * Adapts the WorkerAssistedFactory contract to FillInTheBlanksUpdateWorker_Factory, so WorkManager
 * requests become calls on one held delegate.
 */
package org.valnoria.gospelforkids.work.fillintheblanks;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class FillInTheBlanksUpdateWorker_AssistedFactory_Impl implements FillInTheBlanksUpdateWorker_AssistedFactory {
  /**
   * Fixed at construction and shared by every create call made on this instance.
   */
  private final FillInTheBlanksUpdateWorker_Factory delegateFactory;

  FillInTheBlanksUpdateWorker_AssistedFactory_Impl(FillInTheBlanksUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes both arguments unchanged to the delegate's get, which builds a new worker on each call.
   */
  @Override
  public ListenableWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }
}
