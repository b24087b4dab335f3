/*
 * Creates RemoteConfigSyncWorker instances by combining per-run context and params with a
 * RemoteConfig taken from an injected provider.
 */
package org.valnoria.gospelforkids.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig;

public final class RemoteConfigSyncWorker_Factory {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigSyncWorker_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public RemoteConfigSyncWorker get(Context context, WorkerParameters params) {
    // The provider is queried on every call, so each worker gets whatever RemoteConfig the
    // provider returns at that moment.
    return new RemoteConfigSyncWorker(context, params, remoteConfigProvider.get());
  }
}
