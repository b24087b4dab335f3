/*
 * Creates a WebViewViewModel from a provider of its SavedStateHandle. Each get() call asks the
 * provider again and returns a new view model.
 */
package org.valnoria.gospelforkids.ux.webview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_Factory implements Provider {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public final Object get() {
    return new WebViewViewModel(savedStateHandleProvider.get());
  }
}
