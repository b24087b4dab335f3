/*
 * Provides the constant Boolean.TRUE on every get(). Its one shared instance sits in
 * InstanceHolder, which the JVM initialises only when that nested class is first used.
 */
package org.valnoria.gospelforkids.ux.music.songlist;

import dagger.internal.Provider;

public final class SongListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final SongListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
