/*
 * Pairs an ImageRenditions value with an id and a start time; only the renditions can be read
 * back.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import org.valnoria.mobile.image.ImageRenditions;

public final class ImageRenditionsWrapper {
    public static final int $stable = 8;
    private final int id;
    private final ImageRenditions imageRenditions;
    private final double startTime;

    public ImageRenditionsWrapper(ImageRenditions imageRenditions, int i) {
        // Bit 0 of the defaults mask selects the default id of -1
        this.id = (i & 1) != 0 ? -1 : 0;
        this.imageRenditions = imageRenditions;
        // Fixed at -1.0 for every instance, whatever i holds.
        this.startTime = -1.0d;
    }

    public final ImageRenditions getImageRenditions() {
        return this.imageRenditions;
    }
}
