/*
 * Builds a ColoringPageDetailViewModel from twelve dependency providers. The constructor only
 * stores the providers and calls none of them. Each call to get() asks every provider for a value
 * and passes the results straight into a new view model. Every get() therefore returns a fresh
 * view model. Whether any dependency is shared between calls depends only on how each supplied
 * provider behaves.
 */
package org.valnoria.gospelforkids.ux.coloring.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase;
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource;
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.util.PrintImageUtil;
import org.valnoria.gospelforkids.util.ShareImageUtil;
import org.valnoria.gospelforkids.util.UserContentUtil;

/**
 * Silences unchecked, raw-type, cast and deprecation warnings, and two Kotlin interop inspections,
 * across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ColoringPageDetailViewModel_Factory implements Provider<ColoringPageDetailViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private final Provider<ColoringContentRepository> contentRepositoryProvider;

  private final Provider<GetClearConfirmationDialogUseCase> getClearConfirmationDialogUseCaseProvider;

  private final Provider<GetInfoDialogUiStateUseCase> getInfoDialogUiStateUseCaseProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<PrintImageUtil> printImageUtilProvider;

  // Supplies the SavedStateHandle for the view model. Whatever handle this provider returns when
  // get() runs is the one the new view model receives.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShareImageUtil> shareImageUtilProvider;

  private final Provider<UserContentUtil> userContentUtilProvider;

  private final Provider<UserPreferenceDataSource> userPreferencesProvider;

  // Parameters arrive in the same order as the fields and the view model's constructor. Nothing is
  // checked here, so a null provider fails only when get() dereferences it.
  public ColoringPageDetailViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<ColoringContentRepository> contentRepositoryProvider,
      Provider<GetClearConfirmationDialogUseCase> getClearConfirmationDialogUseCaseProvider,
      Provider<GetInfoDialogUiStateUseCase> getInfoDialogUiStateUseCaseProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<PrintImageUtil> printImageUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShareImageUtil> shareImageUtilProvider,
      Provider<UserContentUtil> userContentUtilProvider,
      Provider<UserPreferenceDataSource> userPreferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getClearConfirmationDialogUseCaseProvider = getClearConfirmationDialogUseCaseProvider;
    this.getInfoDialogUiStateUseCaseProvider = getInfoDialogUiStateUseCaseProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.printImageUtilProvider = printImageUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shareImageUtilProvider = shareImageUtilProvider;
    this.userContentUtilProvider = userContentUtilProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ColoringPageDetailViewModel get() {
    // Providers are called left to right in constructor-parameter order. If one throws, the
    // providers after it are never called and no view model is built.
    return new ColoringPageDetailViewModel(analyticsProvider.get(), applicationProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), getClearConfirmationDialogUseCaseProvider.get(), getInfoDialogUiStateUseCaseProvider.get(), internalPreferencesProvider.get(), printImageUtilProvider.get(), savedStateHandleProvider.get(), shareImageUtilProvider.get(), userContentUtilProvider.get(), userPreferencesProvider.get());
  }
}
