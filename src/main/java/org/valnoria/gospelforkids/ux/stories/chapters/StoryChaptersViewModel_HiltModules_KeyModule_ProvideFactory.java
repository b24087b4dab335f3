/*
 * Supplies KeyModule's class-name string through one stateless shared factory and rejects a null
 * value.
 */
package org.valnoria.gospelforkids.ux.stories.chapters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryChaptersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoryChaptersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates the single instance only when create is first called, and
    // JVM class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(StoryChaptersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoryChaptersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryChaptersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
