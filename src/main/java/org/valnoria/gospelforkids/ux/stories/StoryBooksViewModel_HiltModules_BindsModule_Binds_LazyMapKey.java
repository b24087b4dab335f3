package org.valnoria.gospelforkids.ux.stories;

public final class StoryBooksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.stories.StoryBooksViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to StoryBooksViewModel.
   */
  static StoryBooksViewModel keepFieldType;
}
