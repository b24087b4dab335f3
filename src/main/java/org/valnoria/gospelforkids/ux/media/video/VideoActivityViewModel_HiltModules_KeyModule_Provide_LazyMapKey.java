package org.valnoria.gospelforkids.ux.media.video;

public final class VideoActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static VideoActivityViewModel keepFieldType;
    /**
     * Must equal VideoActivityViewModel's fully qualified name; update it if the class moves.
     */
    public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.media.video.VideoActivityViewModel";
}
