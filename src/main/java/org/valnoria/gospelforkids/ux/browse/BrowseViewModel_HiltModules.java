/*
 * Registers BrowseViewModel with Dagger by its full class name. BindsModule adds it to a
 * String-keyed map of ViewModel bindings, and KeyModule adds the identical name to a set of
 * strings.
 */
package org.valnoria.gospelforkids.ux.browse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowseViewModel_HiltModules {
  private BrowseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.valnoria.gospelforkids.ux.browse.BrowseViewModel")
    public abstract ViewModel binds(BrowseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so the set entry and the map key agree.
      return "org.valnoria.gospelforkids.ux.browse.BrowseViewModel";
    }
  }
}
