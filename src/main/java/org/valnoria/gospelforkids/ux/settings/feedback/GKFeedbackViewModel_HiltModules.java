/*
 * Registers GKFeedbackViewModel with Dagger by its full class name. BindsModule adds it to a
 * String-keyed map of ViewModel bindings, and KeyModule adds the identical name to a set of
 * strings.
 */
package org.valnoria.gospelforkids.ux.settings.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GKFeedbackViewModel_HiltModules {
  private GKFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.valnoria.gospelforkids.ux.settings.feedback.GKFeedbackViewModel")
    public abstract ViewModel binds(GKFeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so the set entry and the map key name the same view
      // model.
      return "org.valnoria.gospelforkids.ux.settings.feedback.GKFeedbackViewModel";
    }
  }
}
