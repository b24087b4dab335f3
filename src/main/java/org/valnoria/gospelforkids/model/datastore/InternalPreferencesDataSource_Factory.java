/*
 * Dagger factory that builds a new InternalPreferencesDataSource on every get() from an
 * Application and a CoroutineScope, each taken from its own provider.
 */
package org.valnoria.gospelforkids.model.datastore;

import android.app.Application;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InternalPreferencesDataSource_Factory implements Provider {
   private Provider applicationProvider;
   private Provider applicationScopeProvider;

   public InternalPreferencesDataSource_Factory(Provider applicationProvider, Provider applicationScopeProvider) {
      this.applicationProvider = applicationProvider;
      this.applicationScopeProvider = applicationScopeProvider;
   }

   @Override
   public final Object get() {
      // Nothing is cached, so repeated get() calls build separate data sources; whether they share
      // the scope depends on what the scope provider returns.
      return new InternalPreferencesDataSource((Application)this.applicationProvider.get(), (CoroutineScope)this.applicationScopeProvider.get());
   }
}
