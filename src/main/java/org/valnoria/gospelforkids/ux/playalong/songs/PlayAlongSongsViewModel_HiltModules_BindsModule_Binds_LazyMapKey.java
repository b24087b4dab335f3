/*
 * Holds the view model's full class name as a string key; keepFieldType refers to the class type.
 */
package org.valnoria.gospelforkids.ux.playalong.songs;

public final class PlayAlongSongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PlayAlongSongsViewModel keepFieldType;
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsViewModel";
}
