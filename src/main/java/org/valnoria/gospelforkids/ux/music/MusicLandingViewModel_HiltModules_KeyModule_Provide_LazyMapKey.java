package org.valnoria.gospelforkids.ux.music;

/**
 * Exposes the String key associated with a Map.Lazy key for {@link MusicLandingViewModel}.
 */
public final class MusicLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified name of the {@link MusicLandingViewModel} class.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.music.MusicLandingViewModel";

  /**
   * Never assigned in this class. Its declared type ties the key to MusicLandingViewModel.
   */
  static MusicLandingViewModel keepFieldType;
}
