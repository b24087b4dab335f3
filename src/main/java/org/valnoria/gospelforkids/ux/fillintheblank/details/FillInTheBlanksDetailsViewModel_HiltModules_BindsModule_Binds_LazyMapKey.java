/*
 * Pairs the fully qualified FillInTheBlanksDetailsViewModel name as a string with a typed field
 * that is never assigned.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details;

public final class FillInTheBlanksDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FillInTheBlanksDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsViewModel";
}
