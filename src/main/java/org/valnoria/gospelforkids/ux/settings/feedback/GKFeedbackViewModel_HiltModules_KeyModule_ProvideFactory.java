/*
 * Exposes the GKFeedbackViewModel key string from KeyModule as a Dagger Factory. create hands back
 * one shared instance held in a nested holder class, and both get and provide return the result of
 * KeyModule.provide() after a null check.
 */
package org.valnoria.gospelforkids.ux.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GKFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GKFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so null is never passed
    // on.
    return Preconditions.checkNotNullFromProvides(GKFeedbackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GKFeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GKFeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
