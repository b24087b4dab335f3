/*
 * Declares a hook that injects dependencies into a StoryChapterPageFragment instance.
 */
package org.valnoria.gospelforkids.ux.stories.chapterpage;

public interface StoryChapterPageFragment_GeneratedInjector {
  void injectStoryChapterPageFragment(StoryChapterPageFragment storyChapterPageFragment);
}
