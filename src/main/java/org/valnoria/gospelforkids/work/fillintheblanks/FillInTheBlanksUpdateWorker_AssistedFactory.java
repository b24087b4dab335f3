/*
 * A WorkerAssistedFactory subtype for this worker that adds no methods of its own.
 */
package org.valnoria.gospelforkids.work.fillintheblanks;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FillInTheBlanksUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
}
