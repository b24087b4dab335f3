/*
 * Provides a FeedbackRemoteConfigSync to a Dagger graph from an Application. get obtains the
 * Application from applicationProvider and passes it to the module's
 * provideFeedbackRemoteConfigSync through the static helper.
 * Preconditions.checkNotNullFromProvides makes a null return fail with a NullPointerException
 * rather than inject null.
 */
package org.valnoria.gospelforkids.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync;

public final class AppModule_ProvideFeedbackRemoteConfigSyncFactory implements Factory<FeedbackRemoteConfigSync> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFeedbackRemoteConfigSyncFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackRemoteConfigSync get() {
    // Nothing is cached in this class, so every get call runs the module method once more with the
    // current Application.
    return provideFeedbackRemoteConfigSync(module, applicationProvider.get());
  }

  public static AppModule_ProvideFeedbackRemoteConfigSyncFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideFeedbackRemoteConfigSyncFactory(module, applicationProvider);
  }

  /**
   * The static form lets callers that already hold a module and application get the same
   * null-checked result.
   */
  public static FeedbackRemoteConfigSync provideFeedbackRemoteConfigSync(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRemoteConfigSync(application));
  }
}
