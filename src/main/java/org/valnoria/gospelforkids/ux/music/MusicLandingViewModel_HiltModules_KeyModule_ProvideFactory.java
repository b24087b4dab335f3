/*
 * Provider whose get() returns Boolean.TRUE on every call, with one shared instance.
 */
package org.valnoria.gospelforkids.ux.music;

import dagger.internal.Provider;

public final class MusicLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the single instance exists only after first
     * use.
     */
    static final MusicLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
