/*
 * Provides ShowCongratulationsDialogUseCase instances. Each is built from an Analytics object
 * fetched from the stored provider when get() runs, and the factory keeps no instance of its own.
 */
package org.valnoria.gospelforkids.domain.usecase;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;

public final class ShowCongratulationsDialogUseCase_Factory implements Provider<ShowCongratulationsDialogUseCase> {
  private final Provider<Analytics> analyticsProvider;

  public ShowCongratulationsDialogUseCase_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final ShowCongratulationsDialogUseCase get() {
    return new ShowCongratulationsDialogUseCase(analyticsProvider.get());
  }
}
