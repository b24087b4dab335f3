/*
 * Builds a GetDotToDotListingUiStateUseCase from six providers: the application, the breadcrumb
 * manager, the dot-to-dot content repository, internal preferences, the network utility and the
 * work scheduler. The constructor keeps the providers unresolved. Each get() call resolves every
 * one of them, left to right, and passes the values in the same order into a newly constructed use
 * case.
 */
package org.valnoria.gospelforkids.ux.dottodot;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

public final class GetDotToDotListingUiStateUseCase_Factory implements Provider<GetDotToDotListingUiStateUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private final Provider<DotToDotContentRepository> contentRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> prefsProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  /**
   * Stores each provider in the field matching its parameter. No null check is made, so a missing
   * provider shows up only when get() calls it.
   */
  public GetDotToDotListingUiStateUseCase_Factory(Provider<Application> applicationProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<DotToDotContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> prefsProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<WorkScheduler> workSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public final GetDotToDotListingUiStateUseCase get() {
    // A new use case instance is built on every call, so repeated get() calls never hand back the
    // same object from this factory.
    return new GetDotToDotListingUiStateUseCase(applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), prefsProvider.get(), networkUtilProvider.get(), workSchedulerProvider.get());
  }
}
