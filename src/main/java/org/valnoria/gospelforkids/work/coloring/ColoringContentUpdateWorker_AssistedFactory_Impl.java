/*
 * Lets WorkManager create ColoringContentUpdateWorker instances through WorkerAssistedFactory.
 * Context and params go unchanged to ColoringContentUpdateWorker_Factory.get, which adds its seven
 * injected dependencies.
 */
package org.valnoria.gospelforkids.work.coloring;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class ColoringContentUpdateWorker_AssistedFactory_Impl implements ColoringContentUpdateWorker_AssistedFactory {
  private final ColoringContentUpdateWorker_Factory delegateFactory;

  ColoringContentUpdateWorker_AssistedFactory_Impl(
      ColoringContentUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }
}
