package org.valnoria.gospelforkids.ux.browse;

public final class BrowseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.browse.BrowseViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to BrowseViewModel.
   */
  static BrowseViewModel keepFieldType;
}
