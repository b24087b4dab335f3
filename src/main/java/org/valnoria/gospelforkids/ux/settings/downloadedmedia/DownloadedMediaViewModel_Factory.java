/*
 * Builds a DownloadedMediaViewModel from analytics, three content repositories and internal
 * preferences, each held as a provider. Nothing is resolved at construction; the providers are
 * queried only inside get().
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository;

public final class DownloadedMediaViewModel_Factory implements Provider {
  private Provider<Analytics> analyticsProvider;

  private Provider<ColoringContentRepository> coloringContentRepositoryProvider;

  private Provider<MusicContentRepository> musicContentRepositoryProvider;

  /**
   * Supplies the InternalPreferencesDataSource, passed as the fourth view model argument.
   */
  private Provider<InternalPreferencesDataSource> prefsProvider;

  private Provider<ScriptureStoryContentRepository> scriptureStoryContentRepositoryProvider;

  public DownloadedMediaViewModel_Factory(Provider<Analytics> analyticsProvider, Provider<ColoringContentRepository> coloringContentRepositoryProvider, Provider<MusicContentRepository> musicContentRepositoryProvider, Provider<InternalPreferencesDataSource> prefsProvider, Provider<ScriptureStoryContentRepository> scriptureStoryContentRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.coloringContentRepositoryProvider = coloringContentRepositoryProvider;
    this.musicContentRepositoryProvider = musicContentRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.scriptureStoryContentRepositoryProvider = scriptureStoryContentRepositoryProvider;
  }

  /**
   * Every call queries all five providers and returns a new view model. Arguments keep the order
   * analytics, coloring, music, preferences, scripture story, which must stay in line with the
   * view model's parameter order.
   */
  @Override
  public final Object get() {
    return new DownloadedMediaViewModel(analyticsProvider.get(), coloringContentRepositoryProvider.get(), musicContentRepositoryProvider.get(), prefsProvider.get(), scriptureStoryContentRepositoryProvider.get());
  }
}
