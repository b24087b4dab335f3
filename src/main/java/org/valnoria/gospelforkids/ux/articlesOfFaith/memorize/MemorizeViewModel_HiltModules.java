/*
 * Holds two nested classes, BindsModule and KeyModule, both without members.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize;

public final class MemorizeViewModel_HiltModules {

  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
