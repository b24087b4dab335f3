/*
 * Creates ColoringBookDownloadWorker instances by combining the runtime Context and
 * WorkerParameters with three dependencies fetched from the singleton component that the
 * SwitchingProvider exposes through singletonCImpl.
 */
package org.valnoria.gospelforkids

import android.content.Context

import androidx.work.WorkerParameters

import org.valnoria.gospelforkids.work.coloring.ColoringBookDownloadWorker
import org.valnoria.gospelforkids.work.coloring.ColoringBookDownloadWorker_AssistedFactory

internal class ColoringBookDownloadWorkerFactory(
    private val provider: DaggerApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : ColoringBookDownloadWorker_AssistedFactory {
  /**
   * Arguments are positional, so the order of the get() results must match the worker's
   * constructor, and each get() runs again on every create call.
   */
  override fun create(context: Context, parameters: WorkerParameters): ColoringBookDownloadWorker =
      ColoringBookDownloadWorker(
          context,
          parameters,
          provider.singletonCImpl.coloringContentRepositoryProvider.get(),
          provider.singletonCImpl.internalPreferencesDataSourceProvider.get(),
          provider.singletonCImpl.provideUserContentUtilProvider.get()
      )
}
