/*
 * Marker sub-interface of WorkerAssistedFactory for DotToDotsContentUpdateWorker, adding no
 * methods.
 */
package org.valnoria.gospelforkids.work.dottodots;

import androidx.hilt.work.WorkerAssistedFactory;

public interface DotToDotsContentUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
}
