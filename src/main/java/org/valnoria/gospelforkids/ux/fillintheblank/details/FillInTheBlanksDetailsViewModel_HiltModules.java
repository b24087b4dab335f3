/*
 * Holds two empty nested classes, one final and one abstract.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details;

public final class FillInTheBlanksDetailsViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
