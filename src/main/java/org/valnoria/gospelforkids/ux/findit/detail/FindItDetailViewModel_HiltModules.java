/*
 * Holds two empty nested types, BindsModule and KeyModule, that group the FindItDetailViewModel
 * module classes.
 */
package org.valnoria.gospelforkids.ux.findit.detail;

public final class FindItDetailViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
