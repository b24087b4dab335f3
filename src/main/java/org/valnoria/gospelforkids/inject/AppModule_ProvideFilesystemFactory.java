/*
 * Supplies okio's FileSystem.SYSTEM on every get() call; a null module field or a null result
 * makes the call throw.
 */
package org.valnoria.gospelforkids.inject;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okio.FileSystem;

public final class AppModule_ProvideFilesystemFactory implements Provider {
  private AppModule module;

  @Override
  public final Object get() {
    module.getClass();
    FileSystem system = FileSystem.SYSTEM;
    Preconditions.checkNotNullFromProvides(system);
    return system;
  }
}
