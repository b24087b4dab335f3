/*
 * Holds two empty nested module classes for the story listing view model, an abstract BindsModule
 * and a final KeyModule.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting;

public final class ScriptureStoryListingViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
