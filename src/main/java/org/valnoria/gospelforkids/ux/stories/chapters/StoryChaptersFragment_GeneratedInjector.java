/*
 * Declares the one method that injects a StoryChaptersFragment's dependencies into it.
 */
package org.valnoria.gospelforkids.ux.stories.chapters;

public interface StoryChaptersFragment_GeneratedInjector {
  void injectStoryChaptersFragment(StoryChaptersFragment storyChaptersFragment);
}
