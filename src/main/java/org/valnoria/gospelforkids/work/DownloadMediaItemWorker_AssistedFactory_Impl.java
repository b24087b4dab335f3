/*
 * Implements the assisted factory by forwarding each create call, with its Context and
 * WorkerParameters, to a DownloadMediaItemWorker_Factory. That factory adds the injected
 * dependencies and builds the worker.
 */
package org.valnoria.gospelforkids.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadMediaItemWorker_AssistedFactory_Impl implements DownloadMediaItemWorker_AssistedFactory {
  private final DownloadMediaItemWorker_Factory delegateFactory;

  DownloadMediaItemWorker_AssistedFactory_Impl(DownloadMediaItemWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadMediaItemWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DownloadMediaItemWorker_AssistedFactory> create(
      DownloadMediaItemWorker_Factory delegateFactory) {
    // Wraps one instance in a provider, so every lookup through it returns the same factory
    // object.
    return InstanceFactory.create(new DownloadMediaItemWorker_AssistedFactory_Impl(delegateFactory));
  }
}
