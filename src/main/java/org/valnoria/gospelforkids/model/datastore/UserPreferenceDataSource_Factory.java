/*
 * Dagger factory that builds a new UserPreferenceDataSource on every get(), passing the
 * Application and CoroutineScope its two providers return.
 */
package org.valnoria.gospelforkids.model.datastore;

import android.app.Application;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserPreferenceDataSource_Factory implements Provider {
   private Provider applicationProvider;
   private Provider applicationScopeProvider;

   public UserPreferenceDataSource_Factory(Provider applicationProvider, Provider applicationScopeProvider) {
      this.applicationProvider = applicationProvider;
      this.applicationScopeProvider = applicationScopeProvider;
   }

   @Override
   public final Object get() {
      // A provider value of the wrong type fails with ClassCastException here rather than at
      // injection setup.
      return new UserPreferenceDataSource((Application)this.applicationProvider.get(), (CoroutineScope)this.applicationScopeProvider.get());
   }
}
