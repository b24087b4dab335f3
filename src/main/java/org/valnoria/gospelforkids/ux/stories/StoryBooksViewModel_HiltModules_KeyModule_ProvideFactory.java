/*
 * Returns the StoryBooksViewModel class name as a String for Dagger's key set, forwarding to
 * StoryBooksViewModel_HiltModules.KeyModule.provide.
 */
package org.valnoria.gospelforkids.ux.stories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory providing the ViewModel key from KeyModule.
 */
public final class StoryBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoryBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(StoryBooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoryBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
