package org.valnoria.gospelforkids.ux.coloring.pages;

/**
 * A class to represent the String value of {@link ColoringPagesViewModel} to be added to or retrieved from maps/sets.
 */
public final class ColoringPagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only the declared type matters here. The field is never assigned in this class.
   */
  static ColoringPagesViewModel keepFieldType;

  /**
   * This must equal ColoringPagesViewModel's fully qualified class name, because it stands in for
   * that class as a map key.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesViewModel";

  private ColoringPagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
