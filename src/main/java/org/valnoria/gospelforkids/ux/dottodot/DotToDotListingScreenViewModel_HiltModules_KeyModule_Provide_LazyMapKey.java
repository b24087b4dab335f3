package org.valnoria.gospelforkids.ux.dottodot;

/**
 * A class to represent the String value of {@link DotToDotListingScreenViewModel} to be added to or retrieved from maps/sets.
 */
public final class DotToDotListingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DotToDotListingScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.dottodot.DotToDotListingScreenViewModel";

  private DotToDotListingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
