/*
 * Declares the one injection method that hands a MoreActivitiesFragment its dependencies.
 */
package org.valnoria.gospelforkids.ux.moreActivities;

public interface MoreActivitiesFragment_GeneratedInjector {
  void injectMoreActivitiesFragment(
      MoreActivitiesFragment moreActivitiesFragment);
}
