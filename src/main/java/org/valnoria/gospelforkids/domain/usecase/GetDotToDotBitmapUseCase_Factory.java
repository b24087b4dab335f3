/*
 * Provides GetDotToDotBitmapUseCase instances. Each is built from an AppContentUtil fetched from
 * the stored provider when get() is called, not when the factory is created.
 */
package org.valnoria.gospelforkids.domain.usecase;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.util.AppContentUtil;

public final class GetDotToDotBitmapUseCase_Factory implements Provider<GetDotToDotBitmapUseCase> {
  private final Provider<AppContentUtil> appContentUtilProvider;

  public GetDotToDotBitmapUseCase_Factory(Provider<AppContentUtil> appContentUtilProvider) {
    this.appContentUtilProvider = appContentUtilProvider;
  }

  @Override
  public final GetDotToDotBitmapUseCase get() {
    return new GetDotToDotBitmapUseCase(appContentUtilProvider.get());
  }
}
