/*
 * Mirrors the binds key: the SongDetailViewModel class name string alongside a static field of
 * that type.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

public final class SongDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static SongDetailViewModel keepFieldType;
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.music.songdetail.SongDetailViewModel";
}
