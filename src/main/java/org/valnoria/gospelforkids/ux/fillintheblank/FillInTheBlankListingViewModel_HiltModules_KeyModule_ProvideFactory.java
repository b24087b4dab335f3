/*
 * Returns Boolean.TRUE on every get call and keeps no state. One shared instance can therefore sit
 * in InstanceHolder, built when that holder class is first initialized.
 */
package org.valnoria.gospelforkids.ux.fillintheblank;

import dagger.internal.Provider;

public final class FillInTheBlankListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final FillInTheBlankListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FillInTheBlankListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
