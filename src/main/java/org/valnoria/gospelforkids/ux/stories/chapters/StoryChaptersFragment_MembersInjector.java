/*
 * Fills in the fileUtil field of a StoryChaptersFragment. injectMembers takes one GKFileUtil from
 * the stored provider and passes it to injectFileUtil, which writes the field directly.
 */
package org.valnoria.gospelforkids.ux.stories.chapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.gospelforkids.util.GKFileUtil;

public final class StoryChaptersFragment_MembersInjector implements MembersInjector<StoryChaptersFragment> {
  private final Provider<GKFileUtil> fileUtilProvider;

  public StoryChaptersFragment_MembersInjector(Provider<GKFileUtil> fileUtilProvider) {
    this.fileUtilProvider = fileUtilProvider;
  }

  public static MembersInjector<StoryChaptersFragment> create(
      Provider<GKFileUtil> fileUtilProvider) {
    return new StoryChaptersFragment_MembersInjector(fileUtilProvider);
  }

  @Override
  public void injectMembers(StoryChaptersFragment instance) {
    injectFileUtil(instance, fileUtilProvider.get());
  }

  public static void injectFileUtil(StoryChaptersFragment instance, GKFileUtil fileUtil) {
    // This is a plain field assignment, so fileUtil has to be visible from this package. Any
    // earlier value is overwritten.
    instance.fileUtil = fileUtil;
  }
}
