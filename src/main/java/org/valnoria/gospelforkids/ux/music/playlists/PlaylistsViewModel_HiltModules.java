/*
 * Groups two empty nested classes, BindsModule and KeyModule, which declare no members.
 */
package org.valnoria.gospelforkids.ux.music.playlists;

public final class PlaylistsViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
