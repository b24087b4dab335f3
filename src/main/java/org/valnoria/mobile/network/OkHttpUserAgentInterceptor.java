/*
 * An OkHttp interceptor that adds a User-Agent header to every outgoing request before passing it
 * down the chain. The header value comes from UserAgentKt.createUserAgent, called once for each
 * request.
 */
package org.valnoria.mobile.network;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpUserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already carries a User-Agent
        // ends up with two.
        newBuilder.addHeader("User-Agent", UserAgentKt.createUserAgent());
        return chain.proceed(newBuilder.build());
    }
}
