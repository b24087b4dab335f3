/*
 * Empty holder for the sign-in view model's key and binds modules.
 */
package org.valnoria.gospelforkids.ux.signin;

public final class SignInActivityViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
