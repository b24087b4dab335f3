package org.valnoria.gospelforkids.ux.stories.chapters;

public final class StoryChaptersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to StoryChaptersViewModel.
   */
  static StoryChaptersViewModel keepFieldType;
}
