/*
 * Holds the view model's fully qualified class name as a key string, plus a null field typed as
 * that class.
 */
package org.valnoria.gospelforkids.ux.coloring.detail;

public final class ColoringPageDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailViewModel";

  static ColoringPageDetailViewModel keepFieldType = null;
}
