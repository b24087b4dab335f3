/*
 * Holds ParentGateDialogViewModel's fully qualified name as a plain string, so the string must be
 * edited by hand if that class moves.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate;

public final class ParentGateDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ParentGateDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogViewModel";
}
