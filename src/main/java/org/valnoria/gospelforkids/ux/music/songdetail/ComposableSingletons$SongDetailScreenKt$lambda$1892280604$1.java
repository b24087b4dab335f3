/*
 * Empty composable body shared through ComposableSingletons$SongDetailScreenKt under key
 * 1892280604. When the low change bits equal 2 and the composer is skipping, it only tells the
 * composer to jump to the group end.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SongDetailScreenKt$lambda$1892280604$1 implements Function2 {
    public static final ComposableSingletons$SongDetailScreenKt$lambda$1892280604$1 INSTANCE = new ComposableSingletons$SongDetailScreenKt$lambda$1892280604$1();

    public ComposableSingletons$SongDetailScreenKt$lambda$1892280604$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int i = ((Number) changed).intValue();
        // Emits no content
        if ((i & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
