package org.valnoria.gospelforkids.ux.stories.chapterpage;

public final class StoryChapterPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to StoryChapterPageViewModel.
   */
  static StoryChapterPageViewModel keepFieldType;
}
