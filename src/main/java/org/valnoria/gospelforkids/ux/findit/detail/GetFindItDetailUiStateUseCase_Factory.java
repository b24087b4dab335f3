/*
 * Builds a GetFindItDetailUiStateUseCase from seven dagger Providers. They cover the breadcrumb
 * manager, content repository, string resources, and four other use cases for dialogs and bitmaps.
 * The constructor stores the providers without calling them. Each get call resolves all seven and
 * hands them to a freshly constructed use case. The dialog and bitmap use cases come in through
 * their own providers, so their creation follows those providers' rules, not this factory's.
 */
package org.valnoria.gospelforkids.ux.findit.detail;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.domain.StringResource;
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase;
import org.valnoria.gospelforkids.domain.usecase.GetFindItBitmapUseCase;
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase;
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase;
import org.valnoria.gospelforkids.model.repository.FindItContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class GetFindItDetailUiStateUseCase_Factory implements Provider {
  private Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private Provider<FindItContentRepository> contentRepositoryProvider;

  private Provider<GetClearConfirmationDialogUseCase> getClearConfirmationDialogProvider;

  private Provider<GetFindItBitmapUseCase> getFindItBitmapProvider;

  private Provider<GetInfoDialogUiStateUseCase> getInfoDialogUiStateProvider;

  private Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider;

  private Provider<StringResource> stringResourceProvider;

  /**
   * Parameters are stored as given. None is validated, so a null provider surfaces only when get
   * dereferences it.
   */
  public GetFindItDetailUiStateUseCase_Factory(
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<FindItContentRepository> contentRepositoryProvider,
      Provider<GetClearConfirmationDialogUseCase> getClearConfirmationDialogProvider,
      Provider<GetFindItBitmapUseCase> getFindItBitmapProvider,
      Provider<GetInfoDialogUiStateUseCase> getInfoDialogUiStateProvider,
      Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogProvider,
      Provider<StringResource> stringResourceProvider) {
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getClearConfirmationDialogProvider = getClearConfirmationDialogProvider;
    this.getFindItBitmapProvider = getFindItBitmapProvider;
    this.getInfoDialogUiStateProvider = getInfoDialogUiStateProvider;
    this.showCongratulationsDialogProvider = showCongratulationsDialogProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public final Object get() {
    // The argument order is breadcrumb, repository, clear confirmation, bitmap, info dialog,
    // congratulations, string resource. It mirrors the use case constructor, so any parameter
    // change there needs the same change here.
    return new GetFindItDetailUiStateUseCase(breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), getClearConfirmationDialogProvider.get(), getFindItBitmapProvider.get(), getInfoDialogUiStateProvider.get(), showCongratulationsDialogProvider.get(), stringResourceProvider.get());
  }
}
