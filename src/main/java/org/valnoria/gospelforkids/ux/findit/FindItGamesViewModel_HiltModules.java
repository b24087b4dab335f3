/*
 * Holds two empty nested types, BindsModule and KeyModule, that group the FindItGamesViewModel
 * module classes.
 */
package org.valnoria.gospelforkids.ux.findit;

public final class FindItGamesViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
