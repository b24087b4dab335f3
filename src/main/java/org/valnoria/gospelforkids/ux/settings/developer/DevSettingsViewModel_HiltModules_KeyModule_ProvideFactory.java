/*
 * Returns Boolean.TRUE from get() on every call, whatever the caller.
 */
package org.valnoria.gospelforkids.ux.settings.developer;

import dagger.internal.Provider;

public final class DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when InstanceHolder is first used, giving one shared
     * factory.
     */
    static final DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
