/*
 * Four fixed progress steps, each holding its share of the whole: 0.25, 0.5, 0.75 and 1.0.
 * getEntries returns the cached EnumEntries list in declaration order.
 */
package org.valnoria.gospelforkids.ux.playalong.piano;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProgressChunk {
    QUARTER(0.25f),
    HALF(0.5f),
    THREE_QUARTERS(0.75f),
    COMPLETE(1.0f);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float percentage;

    ProgressChunk(float percentage) {
        this.percentage = percentage;
    }

    public final float getPercentage() {
        return this.percentage;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
