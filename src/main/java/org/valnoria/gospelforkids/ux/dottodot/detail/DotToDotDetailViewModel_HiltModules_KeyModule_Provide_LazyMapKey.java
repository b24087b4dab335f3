/*
 * Same name string and never-assigned typed field, here for the KeyModule side.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail;

public final class DotToDotDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DotToDotDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailViewModel";
}
