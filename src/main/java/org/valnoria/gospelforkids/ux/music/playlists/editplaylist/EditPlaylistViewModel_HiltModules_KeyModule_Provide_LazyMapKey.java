/*
 * Same key shape as the binds variant: the EditPlaylistViewModel class name as a string, with a
 * static field of that type.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist;

public final class EditPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static EditPlaylistViewModel keepFieldType;
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistViewModel";
}
