/*
 * Wraps the SongTitleAndPage body once in a ComposableLambdaImpl under key -1947486794; the field
 * is private and this class gives it no getter.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SongTitleAndPageKt {
    public static final ComposableSingletons$SongTitleAndPageKt INSTANCE = new ComposableSingletons$SongTitleAndPageKt();

    private static Function2 lambda$_1947486794 = new ComposableLambdaImpl(-1947486794, ComposableSingletons$SongTitleAndPageKt$1.INSTANCE, false);
}
