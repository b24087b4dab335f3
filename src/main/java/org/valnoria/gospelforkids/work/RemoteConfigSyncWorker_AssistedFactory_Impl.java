/*
 * Adapts RemoteConfigSyncWorker_Factory to WorkerAssistedFactory. WorkManager's context and params
 * pass unchanged to the factory's get, which adds the injected RemoteConfig before building the
 * worker.
 */
package org.valnoria.gospelforkids.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class RemoteConfigSyncWorker_AssistedFactory_Impl implements RemoteConfigSyncWorker_AssistedFactory {
  private final RemoteConfigSyncWorker_Factory delegateFactory;

  RemoteConfigSyncWorker_AssistedFactory_Impl(RemoteConfigSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }
}
