package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import io.ktor.util.TextKt;

/**
 * Moves the synced content by the vertical scroll delta, clamped between
 * fully hidden ({@code -coordinatedContentHeightPx}) and fully shown ({@code 0}).
 */
public final class SynchronizeScrollingConnection implements NestedScrollConnection {

    private float coordinatedContentHeightPx;
    MutableFloatState syncedContentHeightOffsetPxDelegate;
    boolean pinSyncedContent;

    @Override
    public final long onPreScroll_OzD1aCk(int source, long delta) {
        // While pinned, every pre-scroll resets the offset to 0, so scrolling never hides the
        // synced content.
        if (pinSyncedContent) {
            // keep the synced content fully shown
            syncedContentHeightOffsetPxDelegate.setFloatValue(0f);
        } else {
            // the lower 32 bits of the packed offset hold the y delta
            int deltaYBits = (int) (delta & 0xffffffffL);
            // Example with coordinatedContentHeightPx 100: an offset of -30 plus a delta of -50
            // gives -80. A delta of -90 clamps to -100, and +50 clamps to 0.
            syncedContentHeightOffsetPxDelegate.setFloatValue(
                    TextKt.coerceIn(
                            syncedContentHeightOffsetPxDelegate.getFloatValue() + Float.intBitsToFloat(deltaYBits),
                            -coordinatedContentHeightPx,
                            0f
                    )
            );
        }
        // Returning zero consumes nothing, so the child still gets the whole scroll delta.
        return 0L;
    }
}
