/*
 * Builds a FindItGamesViewModel from five injected dagger Providers. The constructor stores the
 * providers once, and every get call asks each of them for a value at that moment. A new view
 * model is therefore created on every call. Whether its dependencies are shared between view
 * models depends on how each provider is scoped, not on this class.
 */
package org.valnoria.gospelforkids.ux.findit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.GetFindItBitmapUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;

public final class FindItGamesViewModel_Factory implements Provider {
  private Provider<Analytics> analyticsProvider;

  private Provider<GetFindItBitmapUseCase> getFindItBitmapUseCaseProvider;

  private Provider<GetFindItGamesUiStateUseCase> getFindItGamesUIStateProvider;

  private Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  public FindItGamesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetFindItBitmapUseCase> getFindItBitmapUseCaseProvider,
      Provider<GetFindItGamesUiStateUseCase> getFindItGamesUIStateProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getFindItBitmapUseCaseProvider = getFindItBitmapUseCaseProvider;
    this.getFindItGamesUIStateProvider = getFindItGamesUIStateProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final Object get() {
    // Arguments are fetched in the view model constructor's parameter order: analytics, bitmap use
    // case, UI state use case, preferences, saved state. Reordering them here would mismatch
    // same-typed or differently typed parameters.
    return new FindItGamesViewModel(analyticsProvider.get(), getFindItBitmapUseCaseProvider.get(), getFindItGamesUIStateProvider.get(), internalPreferencesProvider.get(), savedStateHandleProvider.get());
  }
}
