/*
 * Builds a GetScriptureStoryListingUiStateUseCase from five injected providers, one for each
 * constructor dependency. The constructor only stores the providers. Nothing is resolved until
 * get() runs, and each get() call asks every provider again and constructs a new use case.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

public final class GetScriptureStoryListingUiStateUseCase_Factory implements Provider {
  private Provider breadcrumbManagerProvider;

  private Provider contentRepositoryProvider;

  private Provider internalPreferencesProvider;

  private Provider networkUtilProvider;

  private Provider workSchedulerProvider;

  /**
   * Only stores the providers without calling any of them, so creating this factory triggers no
   * dependency lookups and cannot fail on a missing binding.
   */
  public GetScriptureStoryListingUiStateUseCase_Factory(Provider breadcrumbManagerProvider, Provider contentRepositoryProvider, Provider internalPreferencesProvider, Provider networkUtilProvider, Provider workSchedulerProvider) {
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Each provider result is cast to its parameter type, so a provider bound to the wrong type
    // fails here with a ClassCastException. The argument order must match the use case
    // constructor.
    GetScriptureStoryListingUiStateUseCase useCase = 
        new GetScriptureStoryListingUiStateUseCase(
            /* breadcrumbManager= */ (BreadcrumbManager) this.breadcrumbManagerProvider.get(),
            /* contentRepository= */ (ScriptureStoryContentRepository) this.contentRepositoryProvider.get(),
            /* internalPreferences= */ (InternalPreferencesDataSource) this.internalPreferencesProvider.get(),
            /* networkUtil= */ (NetworkUtil) this.networkUtilProvider.get(),
            /* workScheduler= */ (WorkScheduler) this.workSchedulerProvider.get()
    );
    return useCase;
  }
}
