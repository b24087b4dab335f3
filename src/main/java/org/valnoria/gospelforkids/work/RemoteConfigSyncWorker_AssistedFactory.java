/*
 * Marker sub-interface of WorkerAssistedFactory for RemoteConfigSyncWorker, adding no methods.
 */
package org.valnoria.gospelforkids.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface RemoteConfigSyncWorker_AssistedFactory extends WorkerAssistedFactory {
}
