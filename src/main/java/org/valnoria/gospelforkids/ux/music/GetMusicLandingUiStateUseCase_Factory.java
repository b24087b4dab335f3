/*
 * Builds a new GetMusicLandingUiStateUseCase each time get() is called, from seven injected
 * Provider instances kept in fields. The constructor only stores the providers, so no dependency
 * is created until get() runs. Each get() asks every provider for one value and casts it to the
 * matching constructor parameter type. Nothing is cached here, so whether two use cases share a
 * dependency depends on what each provider returns. A provider that yields an object of the wrong
 * type makes get() fail with a ClassCastException rather than failing at construction.
 */
package org.valnoria.gospelforkids.ux.music;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.domain.StringResource;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.work.WorkScheduler;
import org.valnoria.mobile.network.NetworkUtil;

public final class GetMusicLandingUiStateUseCase_Factory implements Provider {
  private Provider applicationProvider;

  private Provider breadcrumbManagerProvider;

  private Provider contentRepositoryProvider;

  private Provider networkUtilProvider;

  private Provider prefsDataSourceProvider;

  private Provider stringResourceProvider;

  private Provider workSchedulerProvider;

  /**
   * Parameter order must match the order the caller passes providers in; swapping two would only
   * surface as a cast failure in get().
   */
  public GetMusicLandingUiStateUseCase_Factory(Provider applicationProvider, Provider breadcrumbManagerProvider, Provider contentRepositoryProvider, Provider networkUtilProvider, Provider prefsDataSourceProvider, Provider stringResourceProvider, Provider workSchedulerProvider) {
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right in constructor-argument order, so any provider with side
    // effects runs in that order on every call.
    return new GetMusicLandingUiStateUseCase((Application) applicationProvider.get(), (BreadcrumbManager) breadcrumbManagerProvider.get(), (MusicContentRepository) contentRepositoryProvider.get(), (NetworkUtil) networkUtilProvider.get(), (InternalPreferencesDataSource) prefsDataSourceProvider.get(), (StringResource) stringResourceProvider.get(), (WorkScheduler) workSchedulerProvider.get());
  }
}
