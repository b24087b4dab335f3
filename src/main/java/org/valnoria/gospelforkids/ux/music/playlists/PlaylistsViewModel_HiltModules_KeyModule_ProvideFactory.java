/*
 * Provider whose get() returns Boolean.TRUE on every call, with one shared instance.
 */
package org.valnoria.gospelforkids.ux.music.playlists;

import dagger.internal.Provider;

public final class PlaylistsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the single instance exists only after first
     * use.
     */
    static final PlaylistsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
