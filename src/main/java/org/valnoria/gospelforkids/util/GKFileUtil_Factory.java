/*
 * Supplies GKFileUtil objects to Dagger from a provider of the Android Application. get() reads
 * the provider on each call and passes the result to newInstance, which runs the constructor.
 */
package org.valnoria.gospelforkids.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GKFileUtil_Factory implements Factory<GKFileUtil> {
  private final Provider<Application> applicationProvider;

  public GKFileUtil_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GKFileUtil get() {
    return newInstance(applicationProvider.get());
  }

  public static GKFileUtil_Factory create(Provider<Application> applicationProvider) {
    return new GKFileUtil_Factory(applicationProvider);
  }

  public static GKFileUtil newInstance(Application application) {
    return new GKFileUtil(application);
  }
}
