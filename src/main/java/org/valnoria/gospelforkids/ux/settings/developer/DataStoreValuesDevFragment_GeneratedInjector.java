/*
 * Declares the single method through which a DataStoreValuesDevFragment receives its injected
 * dependencies.
 */
package org.valnoria.gospelforkids.ux.settings.developer;

public interface DataStoreValuesDevFragment_GeneratedInjector {
  void injectDataStoreValuesDevFragment(
      DataStoreValuesDevFragment dataStoreValuesDevFragment);
}
