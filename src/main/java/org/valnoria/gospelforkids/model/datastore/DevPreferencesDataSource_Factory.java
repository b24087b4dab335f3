/*
 * Dagger factory that builds a new DevPreferencesDataSource on every get(), taking an Application
 * and an HttpLoggingInterceptor from its two providers.
 */
package org.valnoria.gospelforkids.model.datastore;

import android.app.Application;

import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DevPreferencesDataSource_Factory implements Provider {
   private Provider applicationProvider;
   private Provider httpLoggingInterceptorProvider;

   public DevPreferencesDataSource_Factory(Provider applicationProvider, Provider httpLoggingInterceptorProvider) {
      this.applicationProvider = applicationProvider;
      this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
   }

   @Override
   public final Object get() {
      // Both providers are asked again on each call, in argument order, and nothing is cached, so
      // every data source gets whatever those providers hand out at that moment.
      return new DevPreferencesDataSource((Application)this.applicationProvider.get(), (HttpLoggingInterceptor)this.httpLoggingInterceptorProvider.get());
   }
}
