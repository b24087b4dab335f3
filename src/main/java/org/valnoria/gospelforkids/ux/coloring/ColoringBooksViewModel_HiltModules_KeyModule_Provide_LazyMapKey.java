package org.valnoria.gospelforkids.ux.coloring;

public final class ColoringBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.coloring.ColoringBooksViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to ColoringBooksViewModel.
   */
  static ColoringBooksViewModel keepFieldType;
}
