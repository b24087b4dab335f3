/*
 * Returns a new SongsManager from each get call, with no arguments and no caching; InstanceHolder
 * holds one shared factory.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import dagger.internal.Provider;

public final class SongsManager_Factory implements Provider {
    @Override
    public final Object get() {
        return new SongsManager();
    }

    public static final class InstanceHolder {
        static final SongsManager_Factory INSTANCE = new SongsManager_Factory();
    }
}
