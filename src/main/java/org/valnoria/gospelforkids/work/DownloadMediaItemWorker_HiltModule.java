/*
 * Registers the worker's assisted factory in a map keyed by a class-name string, typed as a
 * factory for any ListenableWorker.
 */
package org.valnoria.gospelforkids.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DownloadMediaItemWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.gospelforkids.work.DownloadMediaItemWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadMediaItemWorker_AssistedFactory factory);
}
