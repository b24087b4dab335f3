/*
 * Builds a new MADService on every get call. It takes an HttpClient from the injected provider,
 * casts it, and passes it to the constructor, so each call yields a separate service.
 */
package org.valnoria.gospelforkids.model.webservice;

import dagger.internal.Provider;

import io.ktor.client.HttpClient;

public final class MADService_Factory implements Provider {
  private Provider httpClientProvider;

  public MADService_Factory(Provider httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public final Object get() {
    HttpClient httpClient = (HttpClient) httpClientProvider.get();
    return new MADService(httpClient);
  }
}
