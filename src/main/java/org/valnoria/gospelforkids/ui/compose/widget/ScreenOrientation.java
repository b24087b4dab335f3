package org.valnoria.gospelforkids.ui.compose.widget;

import android.content.pm.ActivityInfo;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Each value is set explicitly, so reordering the constants leaves getValue() at the matching
 * ActivityInfo orientation.
 */
public enum ScreenOrientation {
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    ScreenOrientation(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
