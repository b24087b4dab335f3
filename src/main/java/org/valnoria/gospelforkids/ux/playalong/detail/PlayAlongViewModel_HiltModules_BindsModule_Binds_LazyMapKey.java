/*
 * Records PlayAlongViewModel's fully qualified name as a string key; it must change if that class
 * is moved or renamed.
 */
package org.valnoria.gospelforkids.ux.playalong.detail;

public final class PlayAlongViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PlayAlongViewModel keepFieldType;

    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongViewModel";
}
