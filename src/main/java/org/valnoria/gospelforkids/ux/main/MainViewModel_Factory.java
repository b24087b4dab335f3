/*
 * Creates MainViewModel instances through Dagger's Provider interface. It holds one provider for
 * each constructor argument and asks each one for a value on every get().
 */
package org.valnoria.gospelforkids.ux.main;

import dagger.internal.Provider;
import org.valnoria.gospelforkids.domain.StringResource;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

/**
 * Each get() builds a new MainViewModel from what its providers hold at that call.
 */
public final class MainViewModel_Factory implements Provider<MainViewModel> {
  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private final Provider<GetMainUiStateUseCase> getMainUiStateProvider;

  private final Provider<StringResource> stringResourceProvider;

  public MainViewModel_Factory(Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<GetMainUiStateUseCase> getMainUiStateProvider,
      Provider<StringResource> stringResourceProvider) {
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.getMainUiStateProvider = getMainUiStateProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public MainViewModel get() {
    // The argument order must match MainViewModel's constructor: breadcrumb manager, then use
    // case, then string resource.
    return new MainViewModel(breadcrumbManagerProvider.get(), getMainUiStateProvider.get(), stringResourceProvider.get());
  }
}
