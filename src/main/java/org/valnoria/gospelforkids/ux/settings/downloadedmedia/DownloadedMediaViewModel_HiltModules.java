/*
 * Groups two empty nested classes: final KeyModule and abstract BindsModule.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia;

public final class DownloadedMediaViewModel_HiltModules {
  public static final class KeyModule {}

  public abstract static class BindsModule {}
}
