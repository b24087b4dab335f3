/*
 * Supplies a stateless composable body that draws one icon with no text label, shared through
 * INSTANCE and wrapped by the holder class in this package.
 */
package org.valnoria.gospelforkids.ux.music.songlist;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import coil.size.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SongListScreenKt$2 implements Function2<ComposerImpl, Integer, Unit> {
    public static final ComposableSingletons$SongListScreenKt$2 INSTANCE = new ComposableSingletons$SongListScreenKt$2();

    public ComposableSingletons$SongListScreenKt$2() {
    }

    @Override
    public Unit invoke(ComposerImpl composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ComposerImpl composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // A null description leaves the icon without a spoken label. Unlike the
            // add-to-playlist icon, 48 is passed as the changed mask here.
            IconKt.Icon_ww6aTOc(Dimension.getSearch(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
