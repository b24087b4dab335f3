/*
 * Supplies the constant Boolean.TRUE for the sign-in view model's key entry. One shared instance
 * lives in a nested holder class that loads on first access.
 */
package org.valnoria.gospelforkids.ux.signin;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final SignInActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
