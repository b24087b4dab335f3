package org.valnoria.gospelforkids.ux.moreActivities;

public final class MoreActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to MoreActivitiesViewModel.
   */
  static MoreActivitiesViewModel keepFieldType;
}
