package org.valnoria.gospelforkids.ux.articlesOfFaith;

public final class ArticlesOfFaithViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithViewModel";

  /**
   * Not assigned in this class. Its declared type ties this key to ArticlesOfFaithViewModel.
   */
  static ArticlesOfFaithViewModel keepFieldType;
}
