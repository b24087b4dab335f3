/*
 * Creates ScriptureBookListingViewModel instances from five providers stored at construction. They
 * are resolved only when get runs, so every call yields a separate view model built from its own
 * lookups.
 */
package org.valnoria.gospelforkids.ux.scripturestories;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.util.AppContentUtil;

public final class ScriptureBookListingViewModel_Factory implements Provider {
    private Provider analyticsProvider;
    private Provider appContentUtilProvider;
    private Provider getScriptureBookListingUiStateProvider;
    private Provider internalPreferencesProvider;
    private Provider savedStateHandleProvider;

    /**
     * Fields and parameters share names, so a misplaced provider compiles but fails later with a
     * ClassCastException in get.
     */
    public ScriptureBookListingViewModel_Factory(Provider analyticsProvider, Provider appContentUtilProvider, Provider getScriptureBookListingUiStateProvider, Provider internalPreferencesProvider, Provider savedStateHandleProvider) {
        this.analyticsProvider = analyticsProvider;
        this.appContentUtilProvider = appContentUtilProvider;
        this.getScriptureBookListingUiStateProvider = getScriptureBookListingUiStateProvider;
        this.internalPreferencesProvider = internalPreferencesProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    /**
     * Providers are queried in constructor argument order rather than field order: the use case
     * provider, declared third among the fields, is resolved last so it can sit as the final
     * argument.
     */
    public final Object get() {
        Analytics analytics = (Analytics) this.analyticsProvider.get();
        AppContentUtil appContentUtil = (AppContentUtil) this.appContentUtilProvider.get();
        InternalPreferencesDataSource internalPreferencesDataSource = (InternalPreferencesDataSource) this.internalPreferencesProvider.get();
        SavedStateHandle savedStateHandle = (SavedStateHandle) this.savedStateHandleProvider.get();
        GetScriptureBookListingUiStateUseCase getScriptureBookListingUiStateUseCase = (GetScriptureBookListingUiStateUseCase) this.getScriptureBookListingUiStateProvider.get();
        // Results are passed through without null checks, so a null from any provider reaches the
        // view model constructor unchanged.
        return new ScriptureBookListingViewModel(analytics, appContentUtil, internalPreferencesDataSource, savedStateHandle, getScriptureBookListingUiStateUseCase);
    }
}
