/*
 * Lets WorkManager create ColoringBookDownloadWorker instances through WorkerAssistedFactory.
 * Context and params pass unchanged to ColoringBookDownloadWorker_Factory.get, which supplies the
 * injected dependencies.
 */
package org.valnoria.gospelforkids.work.coloring;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class ColoringBookDownloadWorker_AssistedFactory_Impl implements ColoringBookDownloadWorker_AssistedFactory {
  private final ColoringBookDownloadWorker_Factory delegateFactory;

  ColoringBookDownloadWorker_AssistedFactory_Impl(ColoringBookDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }
}
