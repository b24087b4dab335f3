/*
 * Holds the fully qualified EditPlaylistViewModel class name as a string key, beside a static
 * field declared with that class's type.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist;

public final class EditPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static EditPlaylistViewModel keepFieldType;
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistViewModel";
}
