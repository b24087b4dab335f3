/*
 * Lets the worker library build a DownloadMediaItemWorker from a Context and WorkerParameters.
 */
package org.valnoria.gospelforkids.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadMediaItemWorker_AssistedFactory extends WorkerAssistedFactory<DownloadMediaItemWorker> { }
