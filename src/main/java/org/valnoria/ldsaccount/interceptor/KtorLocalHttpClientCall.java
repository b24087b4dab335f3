/*
 * Gives a concrete HttpClientCall that only binds a call to the given Ktor HttpClient and sets no
 * request or response here.
 */
package org.valnoria.ldsaccount.interceptor;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

/** Corresponds to [HttpClientCall] */
public final class KtorLocalHttpClientCall extends HttpClientCall {
    public KtorLocalHttpClientCall(HttpClient httpClient) {
        super(httpClient);
    }
}
