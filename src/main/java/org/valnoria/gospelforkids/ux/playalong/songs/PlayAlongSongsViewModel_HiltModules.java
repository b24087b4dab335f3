/*
 * Empty holder for the two nested module markers, KeyModule and BindsModule.
 */
package org.valnoria.gospelforkids.ux.playalong.songs;

public final class PlayAlongSongsViewModel_HiltModules {
    public static final class KeyModule {
    }

    public abstract static class BindsModule {
    }
}
