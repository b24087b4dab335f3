/*
 * Forwards Hilt's requests to create story download workers to StoryDownloadWorker_Factory,
 * passing the run-time Context and WorkerParameters unchanged.
 */
package org.valnoria.gospelforkids.work.stories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class StoryDownloadWorker_AssistedFactory_Impl implements StoryDownloadWorker_AssistedFactory {
  private final StoryDownloadWorker_Factory delegateFactory;

  StoryDownloadWorker_AssistedFactory_Impl(StoryDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListenableWorker create(Context context,
      WorkerParameters workerParams) {
    // Returns a new StoryDownloadWorker on every call because nothing is cached here.
    return delegateFactory.get(context, workerParams);
  }
}
