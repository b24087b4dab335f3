/*
 * Wraps the empty body and the close-icon body in two ComposableLambdaImpl instances, each built
 * once when the class loads. Each has a getter, and since neither field is reassigned here,
 * callers always get the same object.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SongDetailScreenKt {
    public static final ComposableSingletons$SongDetailScreenKt INSTANCE = new ComposableSingletons$SongDetailScreenKt();

    private static Function2 lambda$1892280604 = new ComposableLambdaImpl(1892280604, ComposableSingletons$SongDetailScreenKt$lambda$1892280604$1.INSTANCE, false);
    private static Function2 lambda$_120147653 = new ComposableLambdaImpl(-120147653, ComposableSingletons$SongDetailScreenKt$1.INSTANCE, false);

    public static Function2 getLambda$1892280604$app_release() {
        return lambda$1892280604;
    }

    public static Function2 getLambda$_120147653$app_release() {
        return lambda$_120147653;
    }
}
