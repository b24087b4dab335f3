/*
 * Stateless provider whose get returns Boolean.TRUE on every call; InstanceHolder creates one
 * shared instance when the holder class is first initialized.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import dagger.internal.Provider;

public final class SongDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static final SongDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
