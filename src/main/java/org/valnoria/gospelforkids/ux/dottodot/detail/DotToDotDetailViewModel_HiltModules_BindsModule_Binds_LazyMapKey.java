/*
 * Pairs the fully qualified DotToDotDetailViewModel name as a string with a typed, never-assigned
 * field.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail;

public final class DotToDotDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DotToDotDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailViewModel";
}
