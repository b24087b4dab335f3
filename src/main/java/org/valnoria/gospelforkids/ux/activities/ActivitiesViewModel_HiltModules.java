/*
 * Contains two nested classes, BindsModule and KeyModule, and neither declares a member.
 */
package org.valnoria.gospelforkids.ux.activities;

public final class ActivitiesViewModel_HiltModules {

  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
