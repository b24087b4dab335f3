/*
 * Builds StoryChapterPageViewModel instances from providers of a Context, PlaylistManager,
 * StoriesRepository and SavedStateHandle. get reads each provider once, in constructor order, and
 * passes the values to newInstance, which calls the constructor. create is the static entry point
 * that wraps the four providers in a new factory.
 */
package org.valnoria.gospelforkids.ux.stories.chapterpage;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.gospelforkids.media.manager.PlaylistManager;
import org.valnoria.gospelforkids.model.repository.StoriesRepository;

public final class StoryChapterPageViewModel_Factory implements Factory<StoryChapterPageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistManager> playlistManagerProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoryChapterPageViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaylistManager> playlistManagerProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.playlistManagerProvider = playlistManagerProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoryChapterPageViewModel get() {
    // A fresh view model is returned on every call; the providers decide whether the Context,
    // manager and repository are shared across instances.
    return newInstance(contextProvider.get(), playlistManagerProvider.get(), storiesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StoryChapterPageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistManager> playlistManagerProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoryChapterPageViewModel_Factory(contextProvider, playlistManagerProvider, storiesRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Callers that already hold all four dependencies can skip the providers; parameter order
   * matches the StoryChapterPageViewModel constructor and must change along with it.
   */
  public static StoryChapterPageViewModel newInstance(Context context,
      PlaylistManager playlistManager, StoriesRepository storiesRepository,
      SavedStateHandle savedStateHandle) {
    return new StoryChapterPageViewModel(context, playlistManager, storiesRepository, savedStateHandle);
  }
}
