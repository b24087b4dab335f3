/*
 * Returns Boolean.TRUE from every get() call, through one shared instance.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia;

import dagger.internal.Provider;

public final class DownloadedMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when InstanceHolder is first accessed, so all callers
     * share this factory.
     */
    static final DownloadedMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadedMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
