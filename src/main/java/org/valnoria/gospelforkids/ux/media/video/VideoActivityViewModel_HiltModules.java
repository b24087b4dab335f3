/*
 * Holds two nested classes, BindsModule and KeyModule, both without members.
 */
package org.valnoria.gospelforkids.ux.media.video;

public final class VideoActivityViewModel_HiltModules {

  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
