/*
 * Groups two empty nested holders; each constructor is private, so none of the three classes can
 * be created from outside.
 */
package org.valnoria.gospelforkids.ux.dottodot;

public final class DotToDotListingScreenViewModel_HiltModules {
  private DotToDotListingScreenViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}
