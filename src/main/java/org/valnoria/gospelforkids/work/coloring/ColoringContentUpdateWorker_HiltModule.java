/*
 * Empty interface for the coloring content update worker with no members.
 */
package org.valnoria.gospelforkids.work.coloring;

public interface ColoringContentUpdateWorker_HiltModule {
}
