/*
 * Dagger factory that builds a new SettingsRepository on each get call from the
 * InternalPreferencesDataSource its single provider returns; whether that data source is shared
 * between repositories depends on the provider supplied.
 */
package org.valnoria.gospelforkids.model.repository;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;

public final class SettingsRepository_Factory implements Provider {

    private Provider internalPreferencesDataSourceProvider;

    public SettingsRepository_Factory(Provider internalPreferencesDataSourceProvider) {
        this.internalPreferencesDataSourceProvider = internalPreferencesDataSourceProvider;
    }

    @Override
    public final Object get() {
        InternalPreferencesDataSource internalPreferencesDataSource = (InternalPreferencesDataSource) this.internalPreferencesDataSourceProvider.get();
        return new SettingsRepository(internalPreferencesDataSource);
    }
}
