/*
 * Builds a GetCovenantPathUiStateUseCase from four providers: the application, the available
 * covenant path categories flow use case, the parent gate dialog use case and string resources.
 * The constructor leaves the providers unresolved. Each get() call resolves all four, left to
 * right, and passes them straight into a new use case instance.
 */
package org.valnoria.gospelforkids.ux.convenantpath;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.domain.StringResource;
import org.valnoria.gospelforkids.domain.usecase.GetAvailableCovenantPathCategoriesFlowUseCase;
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase;

public final class GetCovenantPathUiStateUseCase_Factory implements Provider<GetCovenantPathUiStateUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetAvailableCovenantPathCategoriesFlowUseCase> getAvailableCovenantPathCategoriesFlowProvider;

  private final Provider<ShowParentGateDialogUseCase> showParentGateDialogProvider;

  private final Provider<StringResource> stringResourceProvider;

  /**
   * Takes the providers in the same order as the fields and the use case constructor. A null
   * provider is not rejected here and fails only inside get().
   */
  public GetCovenantPathUiStateUseCase_Factory(Provider<Application> applicationProvider,
      Provider<GetAvailableCovenantPathCategoriesFlowUseCase> getAvailableCovenantPathCategoriesFlowProvider,
      Provider<ShowParentGateDialogUseCase> showParentGateDialogProvider,
      Provider<StringResource> stringResourceProvider) {
    this.applicationProvider = applicationProvider;
    this.getAvailableCovenantPathCategoriesFlowProvider = getAvailableCovenantPathCategoriesFlowProvider;
    this.showParentGateDialogProvider = showParentGateDialogProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public final GetCovenantPathUiStateUseCase get() {
    // Every call constructs a separate use case, so callers that need one shared instance must
    // keep the result themselves.
    return new GetCovenantPathUiStateUseCase(applicationProvider.get(), getAvailableCovenantPathCategoriesFlowProvider.get(), showParentGateDialogProvider.get(), stringResourceProvider.get());
  }
}
