/*
 * Holds two empty nested classes, one final and one abstract.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail;

public final class DotToDotDetailViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
