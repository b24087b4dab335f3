package org.valnoria.gospelforkids.ux.dottodot.detail;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.domain.StringResource;
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase;
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase;
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase;
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource;
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

/**
 * Each get() returns a new GetDotToDotDetailUiStateUseCase. No instance is cached here, so every
 * caller gets its own use case unless a provider cached upstream.
 */
public final class GetDotToDotDetailUiStateUseCase_Factory implements Provider<GetDotToDotDetailUiStateUseCase> {
  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<DotToDotContentRepository> contentRepositoryProvider;

  private Provider<GetClearConfirmationDialogUseCase> getClearConfirmationDialogProvider;

  private Provider<GetInfoDialogUiStateUseCase> getInfoDialogUiStateProvider;

  private Provider<UserPreferenceDataSource> userPreferencesProvider;

  private Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider;

  private Provider<StringResource> stringResourceProvider;

  @Override
  public GetDotToDotDetailUiStateUseCase get() {
    // The argument order follows the constructor, not the alphabet. userPreferencesProvider must
    // come before showCongratulationsDialogProvider, with stringResourceProvider last.
    return new GetDotToDotDetailUiStateUseCase(breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), getClearConfirmationDialogProvider.get(), getInfoDialogUiStateProvider.get(), userPreferencesProvider.get(), showCongratulationsDialogProvider.get(), stringResourceProvider.get());
  }
}
