/*
 * Supplies Boolean.TRUE on every get() call. InstanceHolder keeps one shared factory, created when
 * that holder class is first initialized.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection;

import dagger.internal.Provider;

public final class ScriptureActivitySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final ScriptureActivitySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScriptureActivitySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
