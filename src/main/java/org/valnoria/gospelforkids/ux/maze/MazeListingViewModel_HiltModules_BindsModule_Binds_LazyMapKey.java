package org.valnoria.gospelforkids.ux.maze;

/**
 * Holds the class name used as the lazy map key for the view model.
 */
public final class MazeListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MazeListingViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, so update it on rename.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.maze.MazeListingViewModel";
}
