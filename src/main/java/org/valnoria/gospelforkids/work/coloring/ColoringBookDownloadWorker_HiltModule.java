/*
 * Empty interface for the coloring book download worker with no members.
 */
package org.valnoria.gospelforkids.work.coloring;

public interface ColoringBookDownloadWorker_HiltModule {
}
