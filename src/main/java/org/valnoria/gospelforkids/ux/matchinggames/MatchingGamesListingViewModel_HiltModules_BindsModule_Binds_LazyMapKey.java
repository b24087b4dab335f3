package org.valnoria.gospelforkids.ux.matchinggames;

public final class MatchingGamesListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to MatchingGamesListingViewModel.
   */
  static MatchingGamesListingViewModel keepFieldType;
}
