package org.valnoria.gospelforkids.ux.scripturestories.scripturereader;

/**
 * Holds the class key name used as the lazy map key for {@link ScriptureReaderViewModel}.
 */
public final class ScriptureReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned here. It only ties this holder to the view model type.
   */
  static ScriptureReaderViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name and be updated on rename.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderViewModel";
}
