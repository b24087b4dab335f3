/*
 * Groups two empty nested classes, one of them abstract, under a single holder.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate;

public final class ParentGateDialogViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
