package org.valnoria.gospelforkids.ux.activities;

public final class ActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.activities.ActivitiesViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to ActivitiesViewModel.
   */
  static ActivitiesViewModel keepFieldType;
}
