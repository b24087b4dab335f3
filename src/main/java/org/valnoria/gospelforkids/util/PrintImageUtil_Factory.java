/*
 * Builds a PrintImageUtil from two injected providers: the Application and the use case that shows
 * the parent gate dialog. The providers are stored unread until get() is called.
 */
package org.valnoria.gospelforkids.util;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase;

public final class PrintImageUtil_Factory implements Provider<PrintImageUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<ShowParentGateDialogUseCase> showParentGateDialogUseCaseProvider;

  public PrintImageUtil_Factory(Provider<Application> applicationProvider,
      Provider<ShowParentGateDialogUseCase> showParentGateDialogUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.showParentGateDialogUseCaseProvider = showParentGateDialogUseCaseProvider;
  }

  @Override
  public PrintImageUtil get() {
    // Reads both providers on each call and returns a new PrintImageUtil, so nothing is shared
    // between calls here.
    return new PrintImageUtil(applicationProvider.get(), showParentGateDialogUseCaseProvider.get());
  }
}
