package org.valnoria.gospelforkids.domain.enums;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;

import okhttp3.Cache$Companion;

public enum DownloadState {
    INITIAL,
    MISSING,
    DOWNLOADING,
    DOWNLOADED,
    ;

    /**
     * Built once from values(); declaration order fixes both ordinal() and the order of
     * getEntries().
     */
    private static final EnumEntries entries = Cache$Companion.enumEntries(values());

@NonNull
public static EnumEntries getEntries() {
    return entries;
}
}
