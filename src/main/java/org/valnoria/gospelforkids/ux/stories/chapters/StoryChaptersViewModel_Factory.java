/*
 * Builds StoryChaptersViewModel instances from four stored providers. get asks each provider for a
 * value in a fixed order (Context, StoriesRepository, WorkScheduler, SavedStateHandle) and passes
 * them to newInstance, which calls the constructor. create is a static shortcut for the
 * constructor. newInstance can also be used on its own when the arguments are already at hand.
 */
package org.valnoria.gospelforkids.ux.stories.chapters;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.gospelforkids.model.repository.StoriesRepository;
import org.valnoria.gospelforkids.work.WorkScheduler;

public final class StoryChaptersViewModel_Factory implements Factory<StoryChaptersViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoryChaptersViewModel_Factory(Provider<Context> contextProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoryChaptersViewModel get() {
    // Each call asks every provider again. Whether view models share a dependency therefore
    // depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), storiesRepositoryProvider.get(), workSchedulerProvider.get(), savedStateHandleProvider.get());
  }

  public static StoryChaptersViewModel_Factory create(Provider<Context> contextProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<WorkScheduler> workSchedulerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoryChaptersViewModel_Factory(contextProvider, storiesRepositoryProvider, workSchedulerProvider, savedStateHandleProvider);
  }

  public static StoryChaptersViewModel newInstance(Context context,
      StoriesRepository storiesRepository, WorkScheduler workScheduler,
      SavedStateHandle savedStateHandle) {
    // The argument order must match the StoryChaptersViewModel constructor, so changing one means
    // changing the other.
    return new StoryChaptersViewModel(context, storiesRepository, workScheduler, savedStateHandle);
  }
}
