/*
 * Names the two song file formats, MP3 and MP4.
 */
package org.valnoria.gospelforkids.domain.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SongType {
    MP3,
    MP4,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
