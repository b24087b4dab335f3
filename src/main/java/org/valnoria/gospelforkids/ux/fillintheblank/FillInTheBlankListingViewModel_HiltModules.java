/*
 * Holds two empty nested classes, one final and one abstract.
 */
package org.valnoria.gospelforkids.ux.fillintheblank;

public final class FillInTheBlankListingViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
