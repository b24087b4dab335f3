/*
 * Enumerates two modes, NONE and FIRST, and caches an entries list built from values().
 */
package org.valnoria.gospelforkids.model.data.memorize;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
   NONE,
   FIRST;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
