/*
 * Creates StoryBooksViewModel instances from a single StoriesRepository provider. get reads the
 * provider and passes the value to newInstance, which calls the constructor.
 */
package org.valnoria.gospelforkids.ux.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.gospelforkids.model.repository.StoriesRepository;

public final class StoryBooksViewModel_Factory implements Factory<StoryBooksViewModel> {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  public StoryBooksViewModel_Factory(Provider<StoriesRepository> storiesRepositoryProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public StoryBooksViewModel get() {
    // A new view model is built on every call; which repository instance it receives depends on
    // how the provider is scoped.
    return newInstance(storiesRepositoryProvider.get());
  }

  public static StoryBooksViewModel_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new StoryBooksViewModel_Factory(storiesRepositoryProvider);
  }

  public static StoryBooksViewModel newInstance(StoriesRepository storiesRepository) {
    return new StoryBooksViewModel(storiesRepository);
  }
}
