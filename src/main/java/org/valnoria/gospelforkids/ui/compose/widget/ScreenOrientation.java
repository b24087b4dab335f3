package org.valnoria.gospelforkids.ui.compose.widget;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Each value is set explicitly, so reordering the constants leaves getValue() at 0 for LANDSCAPE
 * and 1 for PORTRAIT.
 */
public enum ScreenOrientation {
    LANDSCAPE(0),
    PORTRAIT(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ScreenOrientation(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
