/*
 * Supplies Boolean.TRUE on every get() call, from one shared instance.
 */
package org.valnoria.gospelforkids.ux.settings.developer;

import dagger.internal.Provider;

public final class DataStoreValuesDevViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, since the JVM initializes a nested class
     * lazily and only once.
     */
    static final DataStoreValuesDevViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataStoreValuesDevViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
