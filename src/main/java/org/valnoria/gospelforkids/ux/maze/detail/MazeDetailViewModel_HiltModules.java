/*
 * Empty BindsModule and KeyModule holder types for the maze detail view model.
 */
package org.valnoria.gospelforkids.ux.maze.detail;

public final class MazeDetailViewModel_HiltModules {
  public static abstract class BindsModule {
  }

  public static final class KeyModule {
  }
}
