package org.valnoria.gospelforkids.ux.startup;

public final class StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.startup.StartupViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to StartupViewModel.
   */
  static StartupViewModel keepFieldType;
}
