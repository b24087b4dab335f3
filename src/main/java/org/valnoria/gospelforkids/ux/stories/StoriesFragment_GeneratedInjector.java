/*
 * Declares a hook that injects dependencies into a StoriesFragment instance.
 */
package org.valnoria.gospelforkids.ux.stories;

public interface StoriesFragment_GeneratedInjector {
  void injectStoriesFragment(StoriesFragment storiesFragment);
}
