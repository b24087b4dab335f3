package org.valnoria.gospelforkids.ux.signin;

/**
 * Keeps the view model's class name for the lazy class-key map.
 */
public final class SignInActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.signin.SignInActivityViewModel";

  static SignInActivityViewModel keepFieldType;
}
