package org.valnoria.gospelforkids.ux.convenantpath;

/**
 * A class to represent the String value of {@link CovenantPathViewModel} to be added to or retrieved from maps/sets.
 */
public final class CovenantPathViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CovenantPathViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.convenantpath.CovenantPathViewModel";

  private CovenantPathViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
