/*
 * Names four kinds of song list and keeps their entries in a private list built once from
 * values().
 */
package org.valnoria.gospelforkids.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SongListType {
    CHILDRENS_SONGS,
    CURATED_PLAYLIST,
    USER_PLAYLIST,
    USER_PLAYLIST_SELECTION,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
