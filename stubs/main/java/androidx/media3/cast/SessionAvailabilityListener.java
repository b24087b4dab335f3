package androidx.media3.cast;

/**
 * Stand-in for Media3's SessionAvailabilityListener (androidx.media3:media3-cast, not served
 * here): told when a Cast session becomes available or goes away.
 */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
