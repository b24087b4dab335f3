/*
 * Two empty nested holder classes, BindsModule and KeyModule, grouped for SongDetailViewModel.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

public final class SongDetailViewModel_HiltModules {

    public static abstract class BindsModule {
    }

    public static final class KeyModule {
    }
}
