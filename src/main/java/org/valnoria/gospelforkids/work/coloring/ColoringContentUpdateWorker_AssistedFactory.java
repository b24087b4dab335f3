/*
 * Marker sub-interface of WorkerAssistedFactory for ColoringContentUpdateWorker, adding no
 * methods.
 */
package org.valnoria.gospelforkids.work.coloring;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ColoringContentUpdateWorker_AssistedFactory extends WorkerAssistedFactory {
}
