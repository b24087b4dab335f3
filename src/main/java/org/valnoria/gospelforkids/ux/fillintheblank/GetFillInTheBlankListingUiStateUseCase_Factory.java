/*
 * Builds GetFillInTheBlankListingUiStateUseCase from six Dagger providers. They cover the
 * Application, breadcrumbs, content repository, network utility, internal preferences and work
 * scheduler. The constructor only stores them, and each get call resolves all six and constructs a
 * new use case.
 */
package org.valnoria.gospelforkids.ux.fillintheblank;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

public final class GetFillInTheBlankListingUiStateUseCase_Factory implements Provider<GetFillInTheBlankListingUiStateUseCase> {
  private Provider<Application> applicationProvider;

  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<FillInTheBlankContentRepository> contentRepositoryProvider;

  private Provider<NetworkUtil> networkUtilProvider;

  private Provider<InternalPreferencesDataSource> prefsProvider;

  private Provider<WorkScheduler> workSchedulerProvider;

  /**
   * Stores the providers unchecked, in the order get passes their values on. A null provider fails
   * only when get calls it.
   */
  public GetFillInTheBlankListingUiStateUseCase_Factory(Provider<Application> applicationProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<FillInTheBlankContentRepository> contentRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<InternalPreferencesDataSource> prefsProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.prefsProvider = prefsProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public GetFillInTheBlankListingUiStateUseCase get() {
    // Providers are asked left to right. If one throws, the remaining ones are skipped and no use
    // case is returned.
    return new GetFillInTheBlankListingUiStateUseCase(applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), networkUtilProvider.get(), prefsProvider.get(), workSchedulerProvider.get());
  }
}
