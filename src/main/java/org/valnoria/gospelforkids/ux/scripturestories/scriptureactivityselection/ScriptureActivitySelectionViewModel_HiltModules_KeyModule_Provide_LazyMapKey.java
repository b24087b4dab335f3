package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection;

/**
 * Holds the class key name used as the lazy map key for {@link ScriptureActivitySelectionViewModel}.
 */
public final class ScriptureActivitySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned here. It only ties this holder to the view model type.
   */
  static ScriptureActivitySelectionViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Renaming or moving the class must
   * update it.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionViewModel";
}
