/*
 * Declares four download states, INITIAL, MISSING, DOWNLOADING and DOWNLOADED, and exposes them in
 * declaration order through one list built from values().
 */
package org.valnoria.gospelforkids.domain.enums;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DownloadState {
    INITIAL,
    MISSING,
    DOWNLOADING,
    DOWNLOADED,
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

@NonNull
public static EnumEntries getEntries() {
    return entries;
}
}
