/*
 * Provides a constant Boolean tied to the ParentGateDialogViewModel key module, and get returns
 * TRUE on every call.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParentGateDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  // The JVM creates INSTANCE only when this nested class is first used, which gives one shared
  // factory without explicit locking.
  public static final class InstanceHolder {
    static final ParentGateDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentGateDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
