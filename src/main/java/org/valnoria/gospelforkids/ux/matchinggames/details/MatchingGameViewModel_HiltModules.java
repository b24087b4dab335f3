/*
 * Empty BindsModule and KeyModule holder types for the matching game view model.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details;

public final class MatchingGameViewModel_HiltModules {
  public static abstract class BindsModule {
  }

  public static final class KeyModule {
  }
}
