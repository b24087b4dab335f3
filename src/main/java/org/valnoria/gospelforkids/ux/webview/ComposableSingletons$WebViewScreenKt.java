/*
 * Holds one composable lambda wrapping WebViewScreenLambda, created at class load so that every
 * use shares it.
 */
package org.valnoria.gospelforkids.ux.webview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$WebViewScreenKt {
    public static final ComposableSingletons$WebViewScreenKt INSTANCE = new ComposableSingletons$WebViewScreenKt();
    private static Function2 webViewLambda = new ComposableLambdaImpl(2139238301, WebViewScreenLambda.INSTANCE, false);

    private ComposableSingletons$WebViewScreenKt() {
    }
}
