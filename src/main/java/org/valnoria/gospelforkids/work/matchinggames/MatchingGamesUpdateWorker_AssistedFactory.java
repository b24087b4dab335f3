/*
 * A WorkerAssistedFactory subtype for this worker that adds no methods of its own.
 */
package org.valnoria.gospelforkids.work.matchinggames;

import androidx.hilt.work.WorkerAssistedFactory;

public interface MatchingGamesUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
}
