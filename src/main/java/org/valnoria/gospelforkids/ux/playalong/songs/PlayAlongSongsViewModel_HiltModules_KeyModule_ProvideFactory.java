/*
 * Provider whose get always returns Boolean.TRUE; InstanceHolder keeps one shared instance,
 * created when the holder class first loads.
 */
package org.valnoria.gospelforkids.ux.playalong.songs;

import dagger.internal.Provider;

public final class PlayAlongSongsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static final PlayAlongSongsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayAlongSongsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
