/*
 * Returns the constant Boolean.TRUE from every get() call. InstanceHolder creates the single
 * shared factory when that class is first accessed, through class initialization.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting;

import dagger.internal.Provider;

public final class ScriptureStoryListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final ScriptureStoryListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE  = new ScriptureStoryListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }

}
