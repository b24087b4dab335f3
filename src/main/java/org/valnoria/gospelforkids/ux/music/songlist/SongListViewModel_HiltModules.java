/*
 * Holds two empty nested classes, BindsModule and KeyModule, with no members.
 */
package org.valnoria.gospelforkids.ux.music.songlist;

public final class SongListViewModel_HiltModules {

    public abstract static class BindsModule {
    }

    public static final class KeyModule {
    }
}
