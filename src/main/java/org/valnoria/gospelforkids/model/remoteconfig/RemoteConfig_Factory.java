/*
 * Dagger factory that builds a RemoteConfig from an InternalPreferencesDataSource. It keeps the
 * provider rather than its value, so each get call asks the provider again and returns a new
 * RemoteConfig; whether the data source instance is shared depends on the provider passed in.
 */
package org.valnoria.gospelforkids.model.remoteconfig;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;

public final class RemoteConfig_Factory implements Provider {

    private Provider internalPreferencesDataSourceProvider;

    public RemoteConfig_Factory(Provider internalPreferencesDataSourceProvider) {
        this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    }

    @Override
    public final Object get() {
        InternalPreferencesDataSource internalPreferencesDataSource = (InternalPreferencesDataSource) this.internalPreferencesDataSourceProvider.get();
        return new RemoteConfig(internalPreferencesDataSource);
    }
}
