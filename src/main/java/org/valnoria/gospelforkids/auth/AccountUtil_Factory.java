/*
 * Builds an AccountUtil from four injected providers: the Application, an AuthenticationManager, a
 * coroutine dispatcher and a coroutine scope. The providers are stored at construction and are
 * only queried inside get().
 */
package org.valnoria.gospelforkids.auth;

import android.app.Application;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import org.valnoria.ldsaccount.okta.AuthenticationManager;

public final class AccountUtil_Factory implements Provider<AccountUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public AccountUtil_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public final AccountUtil get() {
    // Every call makes a new AccountUtil and pulls each dependency from its provider at that
    // moment, passing them in the order the AccountUtil constructor expects.
    return new AccountUtil(applicationProvider.get(), authenticationManagerProvider.get(), ioDispatcherProvider.get(), appScopeProvider.get());
  }
}
