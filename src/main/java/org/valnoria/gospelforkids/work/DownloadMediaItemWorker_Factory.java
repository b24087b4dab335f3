/*
 * Creates DownloadMediaItemWorker instances by combining three injected dependencies with the
 * per-run Context and WorkerParameters. The providers are fixed when the factory is built. get is
 * called for each worker, pulls a value from each provider in turn and hands everything to
 * newInstance. newInstance passes the injected arguments first and the runtime arguments last to
 * the worker's constructor.
 */
package org.valnoria.gospelforkids.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.valnoria.gospelforkids.model.repository.StoriesRepository;
import org.valnoria.gospelforkids.util.ChapterDownloadUtil;
import org.valnoria.gospelforkids.util.GKFileUtil;

public final class DownloadMediaItemWorker_Factory {
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<ChapterDownloadUtil> chapterDownloadUtilProvider;

  private final Provider<GKFileUtil> fileUtilProvider;

  public DownloadMediaItemWorker_Factory(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<ChapterDownloadUtil> chapterDownloadUtilProvider,
      Provider<GKFileUtil> fileUtilProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.chapterDownloadUtilProvider = chapterDownloadUtilProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  public DownloadMediaItemWorker get(Context appContext, WorkerParameters workerParams) {
    // The providers are queried on every call, so an unscoped dependency yields a new object for
    // each worker.
    return newInstance(storiesRepositoryProvider.get(), chapterDownloadUtilProvider.get(), fileUtilProvider.get(), appContext, workerParams);
  }

  public static DownloadMediaItemWorker_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<ChapterDownloadUtil> chapterDownloadUtilProvider,
      Provider<GKFileUtil> fileUtilProvider) {
    return new DownloadMediaItemWorker_Factory(storiesRepositoryProvider, chapterDownloadUtilProvider, fileUtilProvider);
  }

  public static DownloadMediaItemWorker newInstance(StoriesRepository storiesRepository,
      ChapterDownloadUtil chapterDownloadUtil, GKFileUtil fileUtil, Context appContext,
      WorkerParameters workerParams) {
    // The argument order mirrors the worker constructor, so a change to either must be made in
    // both.
    return new DownloadMediaItemWorker(storiesRepository, chapterDownloadUtil, fileUtil, appContext, workerParams);
  }
}
