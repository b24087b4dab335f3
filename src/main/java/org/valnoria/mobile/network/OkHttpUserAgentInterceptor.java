package org.valnoria.mobile.network;

import okhttp3.CacheControl$Companion;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Request$Builder;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class OkHttpUserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(RealInterceptorChain realInterceptorChain) {
        // Requests are immutable, so a copy is built with the header and that copy is sent on.
        Request$Builder newBuilder = ((Request) realInterceptorChain.request).newBuilder();
        // addHeader appends, so any User-Agent already on the request stays alongside this one.
        newBuilder.addHeader("User-Agent", CacheControl$Companion.createUserAgent());
        return realInterceptorChain.proceed(newBuilder.build());
    }
}
