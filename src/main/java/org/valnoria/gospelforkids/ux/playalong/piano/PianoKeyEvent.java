/*
 * Two-value enum for a piano key's press or its release; $ENTRIES caches values() as Kotlin
 * EnumEntries.
 */
package org.valnoria.gospelforkids.ux.playalong.piano;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PianoKeyEvent {
    PRESS,
    RELEASE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PianoKeyEvent() {
    }
}
