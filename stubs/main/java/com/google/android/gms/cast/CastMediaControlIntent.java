/*
 * Stand-in for Google Cast's CastMediaControlIntent (com.google.android.gms:play-services-cast), written for
 * this project: the id of the default media receiver, the one value the app reads from it.
 */
package com.google.android.gms.cast;

public final class CastMediaControlIntent {
    public static final String DEFAULT_MEDIA_RECEIVER_APPLICATION_ID = "CC1AD845";

    private CastMediaControlIntent() {
    }
}
