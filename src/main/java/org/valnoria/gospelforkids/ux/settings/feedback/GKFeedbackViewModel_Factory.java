/*
 * Supplies GKFeedbackViewModel objects to Dagger from a Context provider and a RemoteConfig
 * provider. get() reads both providers and passes the values to newInstance, which runs the
 * constructor. create builds the factory from the two providers.
 */
package org.valnoria.gospelforkids.ux.settings.feedback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig;

public final class GKFeedbackViewModel_Factory implements Factory<GKFeedbackViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public GKFeedbackViewModel_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GKFeedbackViewModel get() {
    // Both providers are read again on every call, so each call yields a new view model.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static GKFeedbackViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new GKFeedbackViewModel_Factory(contextProvider, remoteConfigProvider);
  }

  public static GKFeedbackViewModel newInstance(Context context, RemoteConfig remoteConfig) {
    return new GKFeedbackViewModel(context, remoteConfig);
  }
}
