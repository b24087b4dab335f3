package org.valnoria.gospelforkids.ux.startup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing the Hilt Module bindings for StartupViewModel.
 */
public final class StartupViewModel_HiltModules {
  private StartupViewModel_HiltModules() {
  }

  /**
   * A Hilt Module which binds StartupViewModel into the ViewModel map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the class's fully qualified name, because Hilt's ViewModel factory
     * looks the view model up by that string.
     */
    @Binds
    @IntoMap
    @StringKey("org.valnoria.gospelforkids.ux.startup.StartupViewModel")
    public abstract ViewModel binds(StartupViewModel vm);
  }

  /**
   * A Hilt Module that provides the fully qualified name of the ViewModel.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set of Hilt view model keys. It must stay identical to the map key
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "org.valnoria.gospelforkids.ux.startup.StartupViewModel";
    }
  }
}
