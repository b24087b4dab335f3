/*
 * Groups two empty nested holder classes, BindsModule and KeyModule, for the EditPlaylistViewModel
 * registration.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist;

public final class EditPlaylistViewModel_HiltModules {

    public static abstract class BindsModule {
    }

    public static final class KeyModule {
    }
}
