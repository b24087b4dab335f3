/*
 * Empty holder for the web view model's key and binds modules.
 */
package org.valnoria.gospelforkids.ux.webview;

public final class WebViewViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
