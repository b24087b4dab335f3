/*
 * Keeps the SongDetailViewModel fully qualified class name as a string key, beside a static field
 * of that type.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

public final class SongDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static SongDetailViewModel keepFieldType;
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.music.songdetail.SongDetailViewModel";
}
