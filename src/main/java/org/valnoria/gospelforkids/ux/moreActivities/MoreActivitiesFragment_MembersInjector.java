/*
 * Fills the externalAppUtil field of a MoreActivitiesFragment for Dagger. injectMembers takes a
 * value from the provider on each call and passes it to the static injectExternalAppUtil, which
 * writes the field directly.
 */
package org.valnoria.gospelforkids.ux.moreActivities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.gospelforkids.util.ExternalAppUtil;

public final class MoreActivitiesFragment_MembersInjector implements MembersInjector<MoreActivitiesFragment> {
  private final Provider<ExternalAppUtil> externalAppUtilProvider;

  public MoreActivitiesFragment_MembersInjector(Provider<ExternalAppUtil> externalAppUtilProvider) {
    this.externalAppUtilProvider = externalAppUtilProvider;
  }

  public static MembersInjector<MoreActivitiesFragment> create(
      Provider<ExternalAppUtil> externalAppUtilProvider) {
    return new MoreActivitiesFragment_MembersInjector(externalAppUtilProvider);
  }

  @Override
  public void injectMembers(MoreActivitiesFragment instance) {
    injectExternalAppUtil(instance, externalAppUtilProvider.get());
  }

  public static void injectExternalAppUtil(MoreActivitiesFragment instance,
      ExternalAppUtil externalAppUtil) {
    // This is a plain field write, so the field cannot be private, and any earlier value is
    // replaced.
    instance.externalAppUtil = externalAppUtil;
  }
}
