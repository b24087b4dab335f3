/*
 * Stateless provider whose get returns Boolean.TRUE on every call; the nested InstanceHolder keeps
 * one shared instance, created when that holder class is first initialized.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist;

import dagger.internal.Provider;

public final class EditPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static final EditPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
