/*
 * Builds a DotToDotListingScreenViewModel from seven dependency providers. These cover analytics,
 * the dot-to-dot content repository, two use cases (listing UI state and bitmap loading), two
 * distinct preference sources and the saved state handle. The constructor only stores the
 * providers. Each get() call resolves them all and constructs a new view model.
 */
package org.valnoria.gospelforkids.ux.dottodot;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.GetDotToDotBitmapUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource;
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository;

public final class DotToDotListingScreenViewModel_Factory implements Provider<DotToDotListingScreenViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DotToDotContentRepository> contentRepositoryProvider;

  private final Provider<GetDotToDotListingUiStateUseCase> getDotToDotListingUiStateUseCaseProvider;

  private final Provider<GetDotToDotBitmapUseCase> getDotToDotBitmapProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<UserPreferenceDataSource> userPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Parameter order, with the saved state handle last, differs from the coloring pages factory, so
   * each factory's order has to be checked against its own view model constructor. Providers are
   * stored unchecked.
   */
  public DotToDotListingScreenViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<DotToDotContentRepository> contentRepositoryProvider,
      Provider<GetDotToDotListingUiStateUseCase> getDotToDotListingUiStateUseCaseProvider,
      Provider<GetDotToDotBitmapUseCase> getDotToDotBitmapProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<UserPreferenceDataSource> userPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getDotToDotListingUiStateUseCaseProvider = getDotToDotListingUiStateUseCaseProvider;
    this.getDotToDotBitmapProvider = getDotToDotBitmapProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final DotToDotListingScreenViewModel get() {
    // The arguments are evaluated left to right, so analytics is resolved first and the saved
    // state handle last. A null provider throws a NullPointerException at this point rather than
    // at construction.
    return new DotToDotListingScreenViewModel(analyticsProvider.get(), contentRepositoryProvider.get(), getDotToDotListingUiStateUseCaseProvider.get(), getDotToDotBitmapProvider.get(), internalPreferencesProvider.get(), userPreferencesProvider.get(), savedStateHandleProvider.get());
  }
}
