/*
 * Two anchor states, START and END, with an entries list built once from values().
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DragValue {
    START,
    END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
