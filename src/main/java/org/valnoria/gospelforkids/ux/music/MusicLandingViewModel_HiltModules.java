/*
 * Groups two empty nested classes, BindsModule and KeyModule, which declare no members.
 */
package org.valnoria.gospelforkids.ux.music;

public final class MusicLandingViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
