package org.valnoria.gospelforkids.ux.main;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.main.MainViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to MainViewModel.
   */
  static MainViewModel keepFieldType;
}
