package org.valnoria.gospelforkids.ux.music.playlists;

/**
 * Exposes the String key associated with a Map.Lazy key for {@link PlaylistsViewModel}.
 */
public final class PlaylistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified name of the {@link PlaylistsViewModel} class.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.music.playlists.PlaylistsViewModel";

  /**
   * Never assigned in this class. Its declared type ties the key to PlaylistsViewModel.
   */
  static PlaylistsViewModel keepFieldType;
}
