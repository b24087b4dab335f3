/*
 * Records SongListViewModel's fully qualified name as a string key, paired with a static field of
 * that type.
 */
package org.valnoria.gospelforkids.ux.music.songlist;

public final class SongListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SongListViewModel keepFieldType;

    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.music.songlist.SongListViewModel";
}
