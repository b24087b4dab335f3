/*
 * Contains two nested classes, BindsModule and KeyModule, and neither declares a member.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith;

public final class ArticlesOfFaithViewModel_HiltModules {

  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
