/*
 * Fixed set of content categories used as tag ids, such as coloring books, mazes, songs and
 * scripture stories.
 */
package org.valnoria.gospelforkids.model.db.content;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum EntityTagId {
   COLORING_BOOK,
   DOT_TO_DOT,
   FILL_IN_THE_BLANK,
   FIND_IT_GAMES,
   MATCHING_GAMES,
   MAZE,
   PLAY_ALONG,
   PLAYLISTS,
   SCRIPTURE_STORIES,
   SONGS;

   /**
    * Read-only list of all constants in declaration order, so reordering the constants reorders it
    * too.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
