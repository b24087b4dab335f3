/*
 * Builds a FindItDetailViewModel from nine dagger Providers. These cover analytics, the
 * application, content, bitmap, preference, UI state, printing, saved state and sharing helpers.
 * The constructor only keeps references. Each get call resolves all nine providers afresh and
 * passes them to a new view model. How long the resolved objects live is decided by the providers,
 * not here.
 */
package org.valnoria.gospelforkids.ux.findit.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.GetFindItBitmapUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.util.AppContentUtil;
import org.valnoria.gospelforkids.util.PrintImageUtil;
import org.valnoria.gospelforkids.util.ShareImageUtil;

public final class FindItDetailViewModel_Factory implements Provider {
  private Provider<Analytics> analyticsProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppContentUtil> appContentUtilProvider;

  private Provider<GetFindItBitmapUseCase> getFindItBitmapProvider;

  private Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private Provider<GetFindItDetailUiStateUseCase> getFindItDetailUiStateProvider;

  private Provider<PrintImageUtil> printImageUtilProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ShareImageUtil> shareImageUtilProvider;

  /**
   * The detail UI state provider is declared after the preferences provider. That matches the view
   * model constructor rather than alphabetical order.
   */
  public FindItDetailViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider, Provider<AppContentUtil> appContentUtilProvider,
      Provider<GetFindItBitmapUseCase> getFindItBitmapProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<GetFindItDetailUiStateUseCase> getFindItDetailUiStateProvider,
      Provider<PrintImageUtil> printImageUtilProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShareImageUtil> shareImageUtilProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.appContentUtilProvider = appContentUtilProvider;
    this.getFindItBitmapProvider = getFindItBitmapProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.getFindItDetailUiStateProvider = getFindItDetailUiStateProvider;
    this.printImageUtilProvider = printImageUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shareImageUtilProvider = shareImageUtilProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved left to right in Java argument order. A provider that throws stops
    // construction before the later ones are asked for their values, and no view model is
    // returned.
    return new FindItDetailViewModel(analyticsProvider.get(), applicationProvider.get(), appContentUtilProvider.get(), getFindItBitmapProvider.get(), internalPreferencesProvider.get(), getFindItDetailUiStateProvider.get(), printImageUtilProvider.get(), savedStateHandleProvider.get(), shareImageUtilProvider.get());
  }
}
