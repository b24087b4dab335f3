/*
 * A WorkerAssistedFactory subtype for this worker that adds no methods of its own.
 */
package org.valnoria.gospelforkids.work.music;

import androidx.hilt.work.WorkerAssistedFactory;

public interface PlayAlongSongsContentUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
}
