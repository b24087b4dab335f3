/*
 * Empty BindsModule and KeyModule holder types for the maze listing view model.
 */
package org.valnoria.gospelforkids.ux.maze;

public final class MazeListingViewModel_HiltModules {
  public static abstract class BindsModule {
  }

  public static final class KeyModule {
  }
}
