/*
 * Same fully qualified name string and never-assigned typed field as the BindsModule key, here for
 * the KeyModule.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details;

public final class FillInTheBlanksDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FillInTheBlanksDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsViewModel";
}
