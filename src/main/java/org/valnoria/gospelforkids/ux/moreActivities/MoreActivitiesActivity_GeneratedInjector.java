/*
 * Declares the one injection method that hands a MoreActivitiesActivity its dependencies.
 */
package org.valnoria.gospelforkids.ux.moreActivities;

public interface MoreActivitiesActivity_GeneratedInjector {
  void injectMoreActivitiesActivity(
      MoreActivitiesActivity moreActivitiesActivity);
}
