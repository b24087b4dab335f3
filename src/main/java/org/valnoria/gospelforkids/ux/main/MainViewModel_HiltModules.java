/*
 * Holds two nested classes, BindsModule and KeyModule, both without members.
 */
package org.valnoria.gospelforkids.ux.main;

public final class MainViewModel_HiltModules {

  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
