package org.valnoria.gospelforkids.ux.matchinggames.details;

/**
 * Holds the class name used as the lazy map key for the view model.
 */
public final class MatchingGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MatchingGameViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, so update it on rename.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameViewModel";
}
