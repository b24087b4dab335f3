/*
 * Keeps FindItDetailViewModel's fully qualified class name as a string key, plus an unassigned
 * static field typed to that class.
 */
package org.valnoria.gospelforkids.ux.findit.detail;

public final class FindItDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.findit.detail.FindItDetailViewModel";

  static FindItDetailViewModel keepFieldType;
}
