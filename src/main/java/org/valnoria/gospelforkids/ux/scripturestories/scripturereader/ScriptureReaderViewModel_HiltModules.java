package org.valnoria.gospelforkids.ux.scripturestories.scripturereader;

/**
 * Holder of the Hilt module classes for {@link ScriptureReaderViewModel}.
 */
public final class ScriptureReaderViewModel_HiltModules {
  /**
   * Both holder classes are empty. Only their names and nesting under the view model's holder
   * matter.
   */
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
