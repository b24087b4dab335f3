package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection;

/**
 * Holder of the Hilt module classes for {@link ScriptureActivitySelectionViewModel}.
 */
public final class ScriptureActivitySelectionViewModel_HiltModules {
  /**
   * Both holder classes are empty. Only their names and nesting under the view model's holder
   * matter.
   */
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
