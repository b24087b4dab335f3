/*
 * Keys DownloadedMediaViewModel by its fully qualified class name; the static field keeps that
 * type referenced.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia;

public final class DownloadedMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadedMediaViewModel keepFieldType;
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedMediaViewModel";
}
