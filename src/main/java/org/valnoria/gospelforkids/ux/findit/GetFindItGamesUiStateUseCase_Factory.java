/*
 * Builds a GetFindItGamesUiStateUseCase from six dagger Providers covering the application,
 * breadcrumb manager, content repository, preferences, network utility and work scheduler. The
 * constructor only stores the providers. All lookups are deferred to get, so a provider is not
 * asked for its value until a use case is actually requested. Each get call constructs a new use
 * case object.
 */
package org.valnoria.gospelforkids.ux.findit;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.FindItContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

public final class GetFindItGamesUiStateUseCase_Factory implements Provider {
  private Provider<Application> applicationProvider;

  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<FindItContentRepository> contentRepositoryProvider;

  private Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private Provider<NetworkUtil> networkUtilProvider;

  private Provider<WorkScheduler> workSchedulerProvider;

  /**
   * Every parameter is stored unchanged, with no null checks. A null provider therefore only fails
   * later, with a NullPointerException inside get.
   */
  public GetFindItGamesUiStateUseCase_Factory(Provider<Application> applicationProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<FindItContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WorkScheduler> workSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public final Object get() {
    // The six values are pulled in the same order the use case constructor declares its
    // parameters. Any change to that constructor must be mirrored here, or the call no longer
    // compiles.
    return new GetFindItGamesUiStateUseCase(applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), internalPreferencesProvider.get(), networkUtilProvider.get(), workSchedulerProvider.get());
  }
}
