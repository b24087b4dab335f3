/*
 * Pairs the DownloadedMediaViewModel fully qualified name string with a static field of that type.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia;

public final class DownloadedMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DownloadedMediaViewModel keepFieldType;
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedMediaViewModel";
}
