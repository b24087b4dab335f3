package org.valnoria.gospelforkids.inject;

import dagger.internal.Provider;

import io.ktor.http.QueryKt;

import okio.FileSystem;
import okio.JvmSystemFileSystem;

public final class AppModule_ProvideFilesystemFactory implements Provider {
  private AppModule module;

  @Override
  public final Object get() {
    // getClass() throws NullPointerException if module was never set, so that fails before
    // FileSystem.SYSTEM is handed out.
    module.getClass();
    JvmSystemFileSystem system = FileSystem.SYSTEM;
    QueryKt.checkNotNullFromProvides(system);
    return system;
  }
}
