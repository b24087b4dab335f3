package org.valnoria.gospelforkids.ux.playalong.piano;

import kotlin.enums.EnumEntries;

import okhttp3.Cache$Companion;

public enum PianoKeyEvent {
    PRESS,
    RELEASE;

    /**
     * Built once from values(), so entry order follows the declaration order.
     */
    private static final EnumEntries $ENTRIES = Cache$Companion.enumEntries(values());

    PianoKeyEvent() {
    }
}
