/*
 * Marker sub-interface of WorkerAssistedFactory for AnalyticsSyncWorker, adding no methods.
 */
package org.valnoria.gospelforkids.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AnalyticsSyncWorker_AssistedFactory extends WorkerAssistedFactory {
}
