/*
 * Marker sub-interface of WorkerAssistedFactory for ColoringBookDownloadWorker, adding no methods.
 */
package org.valnoria.gospelforkids.work.coloring;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ColoringBookDownloadWorker_AssistedFactory extends WorkerAssistedFactory {
}
