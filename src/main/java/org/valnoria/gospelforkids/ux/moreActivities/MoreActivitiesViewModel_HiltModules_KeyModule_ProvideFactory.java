/*
 * A Dagger provider with no state. Its get method returns the same Boolean on every call, and the
 * holder's static field creates one instance the first time the holder is used.
 */
package org.valnoria.gospelforkids.ux.moreActivities;

import dagger.internal.Provider;

/**
 * Always yields Boolean.TRUE. One shared instance lives in InstanceHolder.
 */
public final class MoreActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final MoreActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
