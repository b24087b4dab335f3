/*
 * Creates a SignInActivityViewModel from an account utility provider and an authentication manager
 * provider. Each get() call resolves both providers again and returns a new view model instance.
 */
package org.valnoria.gospelforkids.ux.signin;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.auth.AccountUtil;
import org.valnoria.ldsaccount.okta.AuthenticationManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInActivityViewModel_Factory implements Provider {
  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public SignInActivityViewModel_Factory(Provider<AccountUtil> accountUtilProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.accountUtilProvider = accountUtilProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public final Object get() {
    // The account utility is resolved before the authentication manager.
    return new SignInActivityViewModel(accountUtilProvider.get(), authenticationManagerProvider.get());
  }
}
