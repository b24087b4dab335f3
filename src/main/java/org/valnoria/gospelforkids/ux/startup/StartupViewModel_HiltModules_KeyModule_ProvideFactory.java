/*
 * Supplies the StartupViewModel class name as a String for Dagger's key set, forwarding to
 * StartupViewModel_HiltModules.KeyModule.provide.
 */
package org.valnoria.gospelforkids.ux.startup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory providing the ViewModel key from KeyModule.
 */
public final class StartupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so one shared factory is created lazily and
    // the JVM makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StartupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
