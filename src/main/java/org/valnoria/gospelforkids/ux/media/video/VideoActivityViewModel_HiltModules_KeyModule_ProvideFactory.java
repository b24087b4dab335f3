/*
 * Always returns Boolean.TRUE through Dagger's Provider interface. With no state, the single
 * instance kept in InstanceHolder can serve every caller.
 */
package org.valnoria.gospelforkids.ux.media.video;

import dagger.internal.Provider;

/**
 * Always yields Boolean.TRUE. One shared instance lives in InstanceHolder.
 */
public final class VideoActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM when InstanceHolder is first accessed.
     */
    static final VideoActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
