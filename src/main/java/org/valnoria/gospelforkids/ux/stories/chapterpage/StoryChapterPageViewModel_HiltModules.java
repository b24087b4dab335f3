package org.valnoria.gospelforkids.ux.stories.chapterpage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing the Hilt Module bindings for StoryChapterPageViewModel.
 */
public final class StoryChapterPageViewModel_HiltModules {
  private StoryChapterPageViewModel_HiltModules() {
  }

  /**
   * A Hilt Module which binds StoryChapterPageViewModel into the ViewModel map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the fully qualified class name, because Hilt's ViewModel factory
     * looks up StoryChapterPageViewModel by that exact string.
     */
    @Binds
    @IntoMap
    @StringKey("org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageViewModel")
    public abstract ViewModel binds(StoryChapterPageViewModel vm);
  }

  /**
   * A Hilt Module that provides the fully qualified name of the ViewModel.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of Hilt view model keys. It must stay identical to the map key
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageViewModel";
    }
  }
}
