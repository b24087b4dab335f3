/*
 * Declares only a shared INSTANCE and a $stable constant, without conversion methods.
 */
package org.valnoria.gospelforkids.model.db.converter;

public final class DownloadStateConverter {

    public static final int $stable = 0;
    public static final DownloadStateConverter INSTANCE = new DownloadStateConverter();
}
