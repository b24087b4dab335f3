/*
 * Same name string and never-assigned typed field as the BindsModule key, here for the KeyModule.
 */
package org.valnoria.gospelforkids.ux.fillintheblank;

public final class FillInTheBlankListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FillInTheBlankListingViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingViewModel";
}
