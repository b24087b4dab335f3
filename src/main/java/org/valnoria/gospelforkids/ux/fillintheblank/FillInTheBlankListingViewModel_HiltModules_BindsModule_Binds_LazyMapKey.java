/*
 * Pairs the fully qualified FillInTheBlankListingViewModel name as a string with a typed,
 * never-assigned field.
 */
package org.valnoria.gospelforkids.ux.fillintheblank;

public final class FillInTheBlankListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FillInTheBlankListingViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingViewModel";
}
