/*
 * Builds GetDotToDotDetailUiStateUseCase from seven Dagger providers. The constructor stores them,
 * and each get call resolves all seven in a fixed order and passes them to a new use case.
 * DotToDotDetailViewModel_Factory takes a provider of this same use case type, so a use case made
 * this way can feed the detail view model.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.domain.StringResource;
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase;
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase;
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase;
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource;
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class GetDotToDotDetailUiStateUseCase_Factory implements Provider<GetDotToDotDetailUiStateUseCase> {
  /**
   * Each field holds a provider, not a value, so nothing is created until get runs.
   */
  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<DotToDotContentRepository> contentRepositoryProvider;

  private Provider<GetClearConfirmationDialogUseCase> getClearConfirmationDialogProvider;

  private Provider<GetInfoDialogUiStateUseCase> getInfoDialogUiStateProvider;

  private Provider<UserPreferenceDataSource> userPreferencesProvider;

  private Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider;

  private Provider<StringResource> stringResourceProvider;

  /**
   * Takes the providers in the use case constructor's parameter order, which get then follows.
   * Nothing is resolved or null-checked here, so a null provider surfaces only at the first get.
   */
  public GetDotToDotDetailUiStateUseCase_Factory(Provider<BreadcrumbManager> breadcrumbManagerProvider, Provider<DotToDotContentRepository> contentRepositoryProvider, Provider<GetClearConfirmationDialogUseCase> getClearConfirmationDialogProvider, Provider<GetInfoDialogUiStateUseCase> getInfoDialogUiStateProvider, Provider<UserPreferenceDataSource> userPreferencesProvider, Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider, Provider<StringResource> stringResourceProvider) {
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getClearConfirmationDialogProvider = getClearConfirmationDialogProvider;
    this.getInfoDialogUiStateProvider = getInfoDialogUiStateProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.showCongratulationsDialogProvider = showCongratulationsDialogProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public GetDotToDotDetailUiStateUseCase get() {
    // Gives a fresh use case on every call. The providers, not this method, decide whether the
    // dependencies inside are shared between calls. If any provider throws, construction never
    // happens.
    return new GetDotToDotDetailUiStateUseCase(breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), getClearConfirmationDialogProvider.get(), getInfoDialogUiStateProvider.get(), userPreferencesProvider.get(), showCongratulationsDialogProvider.get(), stringResourceProvider.get());
  }
}
