/*
 * Builds a ColoringPagesViewModel from six dependency providers. The constructor only stores the
 * providers, and nothing is resolved until get() runs. Each get() call asks every provider for a
 * value and constructs a new view model from the results, so one factory can serve many creations.
 */
package org.valnoria.gospelforkids.ux.coloring.pages;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.util.UserContentUtil;

public final class ColoringPagesViewModel_Factory implements Provider<ColoringPagesViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  private final Provider<ColoringContentRepository> contentRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserContentUtil> userContentUtilProvider;

  /**
   * Stores the providers without checking them. A null provider only fails later, with a
   * NullPointerException, when get() dereferences it.
   */
  public ColoringPagesViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<ColoringContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserContentUtil> userContentUtilProvider) {
    this.analyticsProvider = analyticsProvider;
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userContentUtilProvider = userContentUtilProvider;
  }

  @Override
  public final ColoringPagesViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from analytics first to the user content utility last. The argument order has to follow the
    // ColoringPagesViewModel constructor's parameter order.
    return new ColoringPagesViewModel(analyticsProvider.get(), breadcrumbManagerProvider.get(), contentRepositoryProvider.get(), internalPreferencesProvider.get(), savedStateHandleProvider.get(), userContentUtilProvider.get());
  }
}
