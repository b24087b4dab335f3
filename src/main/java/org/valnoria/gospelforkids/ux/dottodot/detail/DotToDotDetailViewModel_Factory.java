/*
 * Builds a DotToDotDetailViewModel from ten Dagger providers. The constructor only stores them,
 * and nothing is resolved until get runs. Each get call asks every provider for a value in one
 * fixed order and passes the results to a new view model, so two calls give two separate view
 * model objects.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.GetDotToDotBitmapUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource;
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository;
import org.valnoria.gospelforkids.util.PrintImageUtil;
import org.valnoria.gospelforkids.util.ShareImageUtil;

public final class DotToDotDetailViewModel_Factory implements Provider<DotToDotDetailViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is fetched only when a view model is
   * built. Whatever supplied a provider decides whether the same dependency comes back each time.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<Application> applicationProvider;

  private Provider<DotToDotContentRepository> contentRepositoryProvider;

  private Provider<GetDotToDotBitmapUseCase> getDotToDotBitmapProvider;

  private Provider<GetDotToDotDetailUiStateUseCase> getDotToDotDetailUiStateProvider;

  private Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private Provider<PrintImageUtil> printImageUtilProvider;

  private Provider<ShareImageUtil> shareImageUtilProvider;

  private Provider<UserPreferenceDataSource> userPreferencesProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the ten providers exactly as given and checks none of them. A null provider is accepted
   * here and fails with a NullPointerException only when get dereferences it.
   */
  public DotToDotDetailViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider,
      Provider<DotToDotContentRepository> contentRepositoryProvider,
      Provider<GetDotToDotBitmapUseCase> getDotToDotBitmapProvider,
      Provider<GetDotToDotDetailUiStateUseCase> getDotToDotDetailUiStateProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<PrintImageUtil> printImageUtilProvider,
      Provider<ShareImageUtil> shareImageUtilProvider,
      Provider<UserPreferenceDataSource> userPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getDotToDotBitmapProvider = getDotToDotBitmapProvider;
    this.getDotToDotDetailUiStateProvider = getDotToDotDetailUiStateProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.printImageUtilProvider = printImageUtilProvider;
    this.shareImageUtilProvider = shareImageUtilProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DotToDotDetailViewModel get() {
    // Arguments follow the view model constructor's parameter order, from Analytics first to
    // SavedStateHandle last. Providers are called left to right, so if one throws, the later ones
    // are never asked and no view model is created.
    return new DotToDotDetailViewModel(analyticsProvider.get(), applicationProvider.get(), contentRepositoryProvider.get(), getDotToDotBitmapProvider.get(), getDotToDotDetailUiStateProvider.get(), internalPreferencesProvider.get(), printImageUtilProvider.get(), shareImageUtilProvider.get(), userPreferencesProvider.get(), savedStateHandleProvider.get());
  }
}
