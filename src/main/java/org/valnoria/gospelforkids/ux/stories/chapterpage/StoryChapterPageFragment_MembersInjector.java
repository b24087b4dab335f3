/*
 * Sets the fileUtil field of a StoryChapterPageFragment from a GKFileUtil provider. injectMembers
 * reads the provider once per call and passes the value to the static injectFileUtil.
 */
package org.valnoria.gospelforkids.ux.stories.chapterpage;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.gospelforkids.util.GKFileUtil;

public final class StoryChapterPageFragment_MembersInjector implements MembersInjector<StoryChapterPageFragment> {
  private final Provider<GKFileUtil> fileUtilProvider;

  public StoryChapterPageFragment_MembersInjector(Provider<GKFileUtil> fileUtilProvider) {
    this.fileUtilProvider = fileUtilProvider;
  }

  public static MembersInjector<StoryChapterPageFragment> create(
      Provider<GKFileUtil> fileUtilProvider) {
    return new StoryChapterPageFragment_MembersInjector(fileUtilProvider);}

  @Override
  public void injectMembers(StoryChapterPageFragment instance) {
    injectFileUtil(instance, fileUtilProvider.get());
  }

  public static void injectFileUtil(StoryChapterPageFragment instance, GKFileUtil fileUtil) {
    // Direct field assignment requires fileUtil to be reachable from this package, so it cannot be
    // private.
    instance.fileUtil = fileUtil;
  }
}
