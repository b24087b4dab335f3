/*
 * Supplies ChapterDownloadUtil objects to Dagger, built from a file helper and a network helper.
 * get() reads both providers and passes the values to newInstance, which calls the constructor,
 * and create makes the factory.
 */
package org.valnoria.gospelforkids.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.network.NetworkUtil;

public final class ChapterDownloadUtil_Factory implements Factory<ChapterDownloadUtil> {
  private final Provider<GKFileUtil> fileUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public ChapterDownloadUtil_Factory(Provider<GKFileUtil> fileUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.fileUtilProvider = fileUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public ChapterDownloadUtil get() {
    // Each call reads both providers again, so a new ChapterDownloadUtil is built for every call.
    return newInstance(fileUtilProvider.get(), networkUtilProvider.get());
  }

  public static ChapterDownloadUtil_Factory create(Provider<GKFileUtil> fileUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new ChapterDownloadUtil_Factory(fileUtilProvider, networkUtilProvider);
  }

  public static ChapterDownloadUtil newInstance(GKFileUtil fileUtil, NetworkUtil networkUtil) {
    return new ChapterDownloadUtil(fileUtil, networkUtil);
  }
}
