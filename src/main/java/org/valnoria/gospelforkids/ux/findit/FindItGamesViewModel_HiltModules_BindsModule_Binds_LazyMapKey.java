/*
 * Keeps FindItGamesViewModel's fully qualified class name as a string key, plus an unassigned
 * static field typed to that class.
 */
package org.valnoria.gospelforkids.ux.findit;

public final class FindItGamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.findit.FindItGamesViewModel";

  static FindItGamesViewModel keepFieldType;
}
