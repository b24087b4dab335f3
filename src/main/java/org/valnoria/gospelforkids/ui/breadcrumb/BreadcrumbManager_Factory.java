/*
 * Provider whose get returns a fresh BreadcrumbManager on every call. InstanceHolder keeps one
 * shared factory that is built when the holder class is first used.
 */
package org.valnoria.gospelforkids.ui.breadcrumb;

import dagger.internal.Provider;

public final class BreadcrumbManager_Factory implements Provider {
  @Override
  public final Object get() {
    return new BreadcrumbManager();
  }

  public static final class InstanceHolder {
    static final BreadcrumbManager_Factory INSTANCE = new BreadcrumbManager_Factory();
  }
}
