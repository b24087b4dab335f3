package org.valnoria.gospelforkids.ux.articlesOfFaith.games;

public final class ArticlesOfFaithGamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  // Fully qualified view model class name used as the lazy map key.
  public static String lazyClassKeyName = "org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesViewModel";
}
