/*
 * Creates VideoActivityViewModel instances through Dagger's Provider interface. It holds five
 * providers, one for each constructor parameter. Every get() asks each provider once and builds a
 * fresh view model from the results. The providers are set in the constructor and never replaced.
 */
package org.valnoria.gospelforkids.ux.media.video;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.Provider;
import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository;
import org.valnoria.gospelforkids.util.UserContentUtil;

/**
 * Each get() builds a new VideoActivityViewModel from what its providers hold at that call.
 */
public final class VideoActivityViewModel_Factory implements Provider<VideoActivityViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScriptureStoryContentRepository> contentRepositoryProvider;

  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserContentUtil> userContentUtilProvider;

  public VideoActivityViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<ScriptureStoryContentRepository> contentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserContentUtil> userContentUtilProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userContentUtilProvider = userContentUtilProvider;
  }

  @Override
  public VideoActivityViewModel get() {
    // The argument order must match the view model's constructor: analytics, story repository,
    // internal preferences, saved state handle, then user content util. Whether values are shared
    // across view models depends on each provider's binding.
    return new VideoActivityViewModel(analyticsProvider.get(), contentRepositoryProvider.get(), internalPreferencesProvider.get(), savedStateHandleProvider.get(), userContentUtilProvider.get());
  }
}
