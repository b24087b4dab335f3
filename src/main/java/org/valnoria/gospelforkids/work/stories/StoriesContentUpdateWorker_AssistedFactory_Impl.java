/*
 * Creates story content update workers for Hilt by passing the run-time Context and
 * WorkerParameters straight to StoriesContentUpdateWorker_Factory, which adds the injected
 * dependencies.
 */
package org.valnoria.gospelforkids.work.stories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class StoriesContentUpdateWorker_AssistedFactory_Impl implements StoriesContentUpdateWorker_AssistedFactory {
  private final StoriesContentUpdateWorker_Factory delegateFactory;

  StoriesContentUpdateWorker_AssistedFactory_Impl(
      StoriesContentUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListenableWorker create(Context context,
      WorkerParameters workerParams) {
    // Each call builds a new worker, and the factory resolves the injected services at that
    // moment.
    return delegateFactory.get(context, workerParams);
  }
}
