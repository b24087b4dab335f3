/*
 * Keeps one composable wrapper around the back icon body, created once in the static initializer
 * with the key that also appears in the getter's name, and returned unchanged by every getter
 * call.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DownloadedMediaScreenKt {
    public static final ComposableSingletons$DownloadedMediaScreenKt INSTANCE = new ComposableSingletons$DownloadedMediaScreenKt();
    private static Function2 backIconLambda;

    static {
        ComposableSingletons$DownloadedMediaScreenKt$1 backIcon = ComposableSingletons$DownloadedMediaScreenKt$1.INSTANCE;
        backIconLambda = new ComposableLambdaImpl(-1255425078, backIcon, false);
    }

    public static Function2 getLambda$_1255425078$app_release() {
        return backIconLambda;
    }
}
