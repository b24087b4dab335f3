/*
 * Shared media metadata constants: a default artwork size of 500 by 500 and a single shared
 * INSTANCE.
 */
package org.valnoria.gospelforkids.util;

public final class MediaMetadataUtil {

    public static final int $stable = 0;

    public static final int DEFAULT_ARTWORK_IMAGE_WIDTH = 500;

    public static final int DEFAULT_ARTWORK_IMAGE_HEIGHT = 500;

    public static final MediaMetadataUtil INSTANCE = new MediaMetadataUtil();
}
