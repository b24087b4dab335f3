/*
 * Builds AnalyticsSyncWorker instances for WorkManager from the context and parameters it passes
 * in. The held factory is dereferenced but never asked to build anything.
 */
package org.valnoria.gospelforkids.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class AnalyticsSyncWorker_AssistedFactory_Impl implements AnalyticsSyncWorker_AssistedFactory {
  private final AnalyticsSyncWorker_Factory delegateFactory;

  AnalyticsSyncWorker_AssistedFactory_Impl(AnalyticsSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    // Null check on the delegate factory
    delegateFactory.getClass();
    // The worker needs only context and params, so no injected dependency is fetched.
    return new AnalyticsSyncWorker(context, params);
  }
}
