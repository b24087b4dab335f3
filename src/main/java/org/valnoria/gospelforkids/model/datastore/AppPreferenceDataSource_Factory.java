/*
 * Dagger factory that builds a new AppPreferenceDataSource on every get(), using the Application
 * its provider returns.
 */
package org.valnoria.gospelforkids.model.datastore;

import android.app.Application;

import dagger.internal.Provider;

public final class AppPreferenceDataSource_Factory implements Provider {
   private Provider applicationProvider;

   public AppPreferenceDataSource_Factory(Provider applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      // A provider value that is not an Application fails here with ClassCastException.
      return new AppPreferenceDataSource((Application)this.applicationProvider.get());
   }
}
