/*
 * Provides GetPagePainterUseCase instances. Each is built from a UserContentUtil fetched from the
 * stored provider when get() runs, and the factory keeps no instance of its own.
 */
package org.valnoria.gospelforkids.domain.usecase;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.util.UserContentUtil;

public final class GetPagePainterUseCase_Factory implements Provider<GetPagePainterUseCase> {
  private final Provider<UserContentUtil> userContentUtilProvider;

  public GetPagePainterUseCase_Factory(Provider<UserContentUtil> userContentUtilProvider) {
    this.userContentUtilProvider = userContentUtilProvider;
  }

  @Override
  public final GetPagePainterUseCase get() {
    return new GetPagePainterUseCase(userContentUtilProvider.get());
  }
}
