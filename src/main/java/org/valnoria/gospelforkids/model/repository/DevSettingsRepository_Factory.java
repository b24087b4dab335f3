/*
 * Dagger factory for DevSettingsRepository, combining a CoroutineScope with the developer
 * preferences data source; each get call resolves both providers and constructs a new repository.
 */
package org.valnoria.gospelforkids.model.repository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource;

public final class DevSettingsRepository_Factory implements Provider {

    private Provider applicationScopeProvider;
    private Provider devPreferencesDataSourceProvider;

    public DevSettingsRepository_Factory(Provider applicationScopeProvider, Provider devPreferencesDataSourceProvider) {
        this.applicationScopeProvider = applicationScopeProvider;
        this.devPreferencesDataSourceProvider = devPreferencesDataSourceProvider;
    }

    @Override
    public final Object get() {
        // Coroutines the repository launches in this scope run until the scope itself is
        // cancelled, so its lifetime is set by whatever the provider supplies.
        CoroutineScope coroutineScope = (CoroutineScope) this.applicationScopeProvider.get();
        DevPreferencesDataSource devPreferencesDataSource = (DevPreferencesDataSource) this.devPreferencesDataSourceProvider.get();
        return new DevSettingsRepository(coroutineScope, devPreferencesDataSource);
    }
}
