/*
 * Provides GetFindItBitmapUseCase instances built from an AppContentUtil and a
 * FindItContentRepository. Both providers are stored when the factory is created and are only
 * queried inside get().
 */
package org.valnoria.gospelforkids.domain.usecase;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.repository.FindItContentRepository;
import org.valnoria.gospelforkids.util.AppContentUtil;

public final class GetFindItBitmapUseCase_Factory implements Provider<GetFindItBitmapUseCase> {
  private final Provider<AppContentUtil> appContentUtilProvider;

  private final Provider<FindItContentRepository> contentRepositoryProvider;

  public GetFindItBitmapUseCase_Factory(Provider<AppContentUtil> appContentUtilProvider,
      Provider<FindItContentRepository> contentRepositoryProvider) {
    this.appContentUtilProvider = appContentUtilProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public final GetFindItBitmapUseCase get() {
    // Each call creates a new use case, passing the util first and the repository second.
    return new GetFindItBitmapUseCase(appContentUtilProvider.get(), contentRepositoryProvider.get());
  }
}
