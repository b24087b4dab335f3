/*
 * Builds ParentGateDialogViewModel instances for dependency injection, passing in an Analytics
 * value pulled from the supplied provider.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ParentGateDialogViewModel_Factory implements Provider<ParentGateDialogViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public ParentGateDialogViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final ParentGateDialogViewModel get() {
    // The provider is asked again on every get call, and each call constructs a new view model.
    Analytics analytics = analyticsProvider.get();
    return new ParentGateDialogViewModel(analytics);
  }
}
