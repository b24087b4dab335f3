/*
 * A WorkerAssistedFactory subtype for this worker that adds no methods of its own.
 */
package org.valnoria.gospelforkids.work.maze;

import androidx.hilt.work.WorkerAssistedFactory;

public interface MazeContentUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
}
