/*
 * Creates GetScriptureBookListingUiStateUseCase objects from six providers kept since
 * construction. Nothing is resolved early: every get call fetches the application, breadcrumb
 * manager, content repository, network util, preferences source and work scheduler, then passes
 * them on in that order.
 */
package org.valnoria.gospelforkids.ux.scripturestories;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

public final class GetScriptureBookListingUiStateUseCase_Factory implements Provider {
    private Provider applicationProvider;
    private Provider breadcrumbManagerProvider;
    private Provider contentRepositoryProvider;
    private Provider networkUtilProvider;
    private Provider prefsDataSourceProvider;
    private Provider workSchedulerProvider;

    /**
     * Each parameter lands in the field of the same name; a provider given in the wrong position
     * shows up only later, as a ClassCastException in get.
     */
    public GetScriptureBookListingUiStateUseCase_Factory(Provider applicationProvider, Provider breadcrumbManagerProvider, Provider contentRepositoryProvider, Provider networkUtilProvider, Provider prefsDataSourceProvider, Provider workSchedulerProvider) {
        this.applicationProvider = applicationProvider;
        this.breadcrumbManagerProvider = breadcrumbManagerProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.networkUtilProvider = networkUtilProvider;
        this.prefsDataSourceProvider = prefsDataSourceProvider;
        this.workSchedulerProvider = workSchedulerProvider;
    }

    /**
     * Calls each provider once per get, in field order, and casts the untyped result; the
     * constructor takes these six values by position in this same order.
     */
    public final Object get() {
        Application application = (Application) this.applicationProvider.get();
        BreadcrumbManager breadcrumbManager = (BreadcrumbManager) this.breadcrumbManagerProvider.get();
        ScriptureStoryContentRepository scriptureStoryContentRepository = (ScriptureStoryContentRepository) this.contentRepositoryProvider.get();
        NetworkUtil networkUtil = (NetworkUtil) this.networkUtilProvider.get();
        InternalPreferencesDataSource internalPreferencesDataSource = (InternalPreferencesDataSource) this.prefsDataSourceProvider.get();
        WorkScheduler workScheduler = (WorkScheduler) this.workSchedulerProvider.get();
        // Nulls are not checked here, so whatever the providers return is handed on unchanged.
        return new GetScriptureBookListingUiStateUseCase(application, breadcrumbManager, scriptureStoryContentRepository, networkUtil, internalPreferencesDataSource, workScheduler);
    }
}
