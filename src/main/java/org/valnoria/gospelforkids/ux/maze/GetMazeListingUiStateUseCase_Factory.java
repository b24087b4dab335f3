/*
 * Builds GetMazeListingUiStateUseCase objects on demand from six Dagger providers. The constructor
 * only stores the providers. Each get() call resolves every provider once, in constructor order,
 * and returns a new use case, so the use case is never cached here.
 */
package org.valnoria.gospelforkids.ux.maze;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.MazeContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

public final class GetMazeListingUiStateUseCase_Factory implements Provider<GetMazeListingUiStateUseCase> {
  private Provider<Application> applicationProvider;

  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<MazeContentRepository> contentRepositoryProvider;

  private Provider<InternalPreferencesDataSource> prefsProvider;

  private Provider<NetworkUtil> networkUtilProvider;

  private Provider<WorkScheduler> workSchedulerProvider;

  /**
   * Providers are kept unresolved so that creating this factory does not build the application,
   * repository, network or scheduler objects.
   */
  public GetMazeListingUiStateUseCase_Factory(Provider<Application> applicationProvider, Provider<BreadcrumbManager> breadcrumbManagerProvider, Provider<MazeContentRepository> contentRepositoryProvider, Provider<InternalPreferencesDataSource> prefsProvider, Provider<NetworkUtil> networkUtilProvider, Provider<WorkScheduler> workSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public GetMazeListingUiStateUseCase get() {
    // Argument order matches the use case constructor: application, breadcrumb manager, content
    // repository, preferences, network util, work scheduler. Reordering fields cannot change this,
    // but reordering these arguments would.
    return new GetMazeListingUiStateUseCase(applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), prefsProvider.get(), networkUtilProvider.get(), workSchedulerProvider.get());
  }
}
