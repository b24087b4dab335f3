/*
 * Lets WorkManager create DotToDotsContentUpdateWorker instances through WorkerAssistedFactory.
 * Context and params go unchanged to DotToDotsContentUpdateWorker_Factory.get, which adds its five
 * injected dependencies.
 */
package org.valnoria.gospelforkids.work.dottodots;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class DotToDotsContentUpdateWorker_AssistedFactory_Impl implements DotToDotsContentUpdateWorker_AssistedFactory {
  private final DotToDotsContentUpdateWorker_Factory delegateFactory;

  DotToDotsContentUpdateWorker_AssistedFactory_Impl(
      DotToDotsContentUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }
}
