/*
 * Groups the two empty module holders, BindsModule and KeyModule, for the detail view model.
 */
package org.valnoria.gospelforkids.ux.coloring.detail;

public final class ColoringPageDetailViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
