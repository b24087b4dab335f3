/*
 * Groups two empty nested holders; all three constructors are private, so nothing can be
 * instantiated from outside.
 */
package org.valnoria.gospelforkids.ux.convenantpath;

public final class CovenantPathViewModel_HiltModules {
  private CovenantPathViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}
  }

  public static final class KeyModule {
    private KeyModule() {}
  }
}
