/*
 * Declares the one method through which a BrowseActivity is given its injected dependencies.
 */
package org.valnoria.gospelforkids.ux.browse;

public interface BrowseActivity_GeneratedInjector {
  void injectBrowseActivity(
      BrowseActivity browseActivity);
}
