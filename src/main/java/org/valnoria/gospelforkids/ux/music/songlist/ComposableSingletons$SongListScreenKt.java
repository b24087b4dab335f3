/*
 * Wraps each of the three composable bodies above once in a ComposableLambdaImpl and hands them
 * out through static getters. Callers therefore reuse the same lambda objects instead of building
 * new ones on each call.
 */
package org.valnoria.gospelforkids.ux.music.songlist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SongListScreenKt {
    public static final ComposableSingletons$SongListScreenKt INSTANCE = new ComposableSingletons$SongListScreenKt();
    /**
     * Each key is the negation of the field's digits, for example lambda$1211766196 is keyed
     * -1211766196. Keep the key and field in step if either changes.
     */
    private static Function2 lambda$1211766196 = new ComposableLambdaImpl(-1211766196, ComposableSingletons$SongListScreenKt$1.INSTANCE, false);
    private static Function2 lambda$1378626238 = new ComposableLambdaImpl(-1378626238, ComposableSingletons$SongListScreenKt$2.INSTANCE, false);
    private static Function2 lambda$1863263069 = new ComposableLambdaImpl(-1863263069, ComposableSingletons$SongListScreenKt$3.INSTANCE, false);

    public static Function2 getLambda$_1863263069$app_release() {
        return lambda$1863263069;
    }

    public static Function2 getLambda$_1211766196$app_release() {
        return lambda$1211766196;
    }

    public static Function2 getLambda$_1378626238$app_release() {
        return lambda$1378626238;
    }
}
