/*
 * Stores the same fully qualified class-name key for the KeyModule side. The typed field refers to
 * ScriptureStoryListingViewModel.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting;

public final class ScriptureStoryListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingViewModel";

  static ScriptureStoryListingViewModel keepFieldType;
}
