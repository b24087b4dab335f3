/*
 * Holds two nested classes, BindsModule and KeyModule, both without members.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.games;

public final class ArticlesOfFaithGamesViewModel_HiltModules {

  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
