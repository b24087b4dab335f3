/*
 * Declares the one method through which a BrowseFragment is given its injected dependencies.
 */
package org.valnoria.gospelforkids.ux.browse;

public interface BrowseFragment_GeneratedInjector {
  void injectBrowseFragment(
      BrowseFragment browseFragment);
}
