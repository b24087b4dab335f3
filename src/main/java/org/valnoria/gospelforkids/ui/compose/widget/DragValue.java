package org.valnoria.gospelforkids.ui.compose.widget;

import kotlin.enums.EnumEntries;

import okhttp3.Cache$Companion;

/**
 * The two positions a drag can settle at.
 */
public enum DragValue {
    START,
    END;

    private static final EnumEntries $ENTRIES = Cache$Companion.enumEntries(values());
}
