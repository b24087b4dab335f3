/*
 * Stores the view model's fully qualified name as a string key; the static field keeps that class
 * referenced.
 */
package org.valnoria.gospelforkids.ux.settings.developer;

public final class DataStoreValuesDevViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DataStoreValuesDevViewModel keepFieldType;
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesDevViewModel";
}
