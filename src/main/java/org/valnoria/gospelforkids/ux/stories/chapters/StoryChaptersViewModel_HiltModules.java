/*
 * Holds two Dagger modules that register StoryChaptersViewModel under its fully qualified class
 * name. KeyModule adds the name to a set of strings, and BindsModule maps the same name to the
 * view model typed as a ViewModel.
 */
package org.valnoria.gospelforkids.ux.stories.chapters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoryChaptersViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private StoryChaptersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, so the set entry and the
      // map entry name the same class.
      return "org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersViewModel")
    public abstract ViewModel binds(StoryChaptersViewModel vm);
  }
}
