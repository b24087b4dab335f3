/*
 * Declares a hook that injects dependencies into a StoriesActivity instance.
 */
package org.valnoria.gospelforkids.ux.stories;

public interface StoriesActivity_GeneratedInjector {
  void injectStoriesActivity(StoriesActivity storiesActivity);
}
