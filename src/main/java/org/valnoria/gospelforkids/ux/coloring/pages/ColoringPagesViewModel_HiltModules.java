/*
 * Groups two empty nested holders; every constructor is private, so no instance can be made from
 * outside.
 */
package org.valnoria.gospelforkids.ux.coloring.pages;

public final class ColoringPagesViewModel_HiltModules {
  private ColoringPagesViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}
