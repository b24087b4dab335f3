/*
 * Provides GetClearConfirmationDialogUseCase instances, creating a new one on each get() call
 * because the use case takes no dependencies.
 */
package org.valnoria.gospelforkids.domain.usecase;

import dagger.internal.Provider;

public final class GetClearConfirmationDialogUseCase_Factory implements Provider<GetClearConfirmationDialogUseCase> {
  @Override
  public final GetClearConfirmationDialogUseCase get() {
    return new GetClearConfirmationDialogUseCase();
  }

  /**
   * Holds one shared factory, created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    static final GetClearConfirmationDialogUseCase_Factory INSTANCE = new GetClearConfirmationDialogUseCase_Factory();
  }
}
