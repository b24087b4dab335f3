/*
 * Declares an empty interface in this worker's package with no members.
 */
package org.valnoria.gospelforkids.work.maze;

public interface MazeContentUpdateWorker_HiltModule {
}
