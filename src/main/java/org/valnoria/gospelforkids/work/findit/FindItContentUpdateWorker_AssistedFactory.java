/*
 * A WorkerAssistedFactory subtype for this worker that adds no methods of its own.
 */
package org.valnoria.gospelforkids.work.findit;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FindItContentUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
}
