/*
 * Builds a ShareImageUtil from two injected providers: the Application and the use case that shows
 * the parent gate dialog. The providers are stored unread until get() is called.
 */
package org.valnoria.gospelforkids.util;

import android.app.Application;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase;

public final class ShareImageUtil_Factory implements Provider<ShareImageUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<ShowParentGateDialogUseCase> showParentGateDialogUseCaseProvider;

  public ShareImageUtil_Factory(Provider<Application> applicationProvider,
      Provider<ShowParentGateDialogUseCase> showParentGateDialogUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.showParentGateDialogUseCaseProvider = showParentGateDialogUseCaseProvider;
  }

  @Override
  public ShareImageUtil get() {
    // Reads both providers on each call and returns a new ShareImageUtil, so nothing is shared
    // between calls here.
    return new ShareImageUtil(applicationProvider.get(), showParentGateDialogUseCaseProvider.get());
  }
}
