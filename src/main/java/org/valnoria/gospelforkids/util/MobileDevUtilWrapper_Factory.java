/*
 * Supplies a new MobileDevUtilWrapper on each get(). Each one is built from the single Application
 * provider, which is read again on every call.
 */
package org.valnoria.gospelforkids.util;

import android.app.Application;

import dagger.internal.Provider;

public final class MobileDevUtilWrapper_Factory implements Provider<MobileDevUtilWrapper> {
  private final Provider<Application> applicationProvider;

  public MobileDevUtilWrapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MobileDevUtilWrapper get() {
    return new MobileDevUtilWrapper(applicationProvider.get());
  }
}
