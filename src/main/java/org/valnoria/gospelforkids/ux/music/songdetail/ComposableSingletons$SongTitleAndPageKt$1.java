/*
 * Shared composable body that renders SongTitleAndPage with the fixed text "Title", a null second
 * argument and change bits 6. It skips when the low change bits equal 2 and the composer is
 * skipping.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SongTitleAndPageKt$1 implements Function2 {
    public static final ComposableSingletons$SongTitleAndPageKt$1 INSTANCE = new ComposableSingletons$SongTitleAndPageKt$1();

    public ComposableSingletons$SongTitleAndPageKt$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int i = ((Number) changed).intValue();
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            SongTitleAndPageKt.SongTitleAndPage("Title", null, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
