/*
 * Supplies a stateless composable body that shows the search-for-songs hint as text. It is shared
 * through INSTANCE and wrapped by the holder class in this package.
 */
package org.valnoria.gospelforkids.ux.music.songlist;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.R;

final class ComposableSingletons$SongListScreenKt$3 implements Function2<ComposerImpl, Integer, Unit> {
    public static final ComposableSingletons$SongListScreenKt$3 INSTANCE = new ComposableSingletons$SongListScreenKt$3();

    public ComposableSingletons$SongListScreenKt$3() {
    }

    @Override
    public Unit invoke(ComposerImpl composer, Integer num) {
        // Unboxing throws NullPointerException if num is null; otherwise the result is always
        // Unit.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * With changed = 2 on a skipping composer nothing is drawn; any other low-bit value redraws
     * the hint text.
     */
    public final void invoke(ComposerImpl composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            TextKt.Text__4IGK_g(_FileSystems.stringResource(R.string.search_for_songs_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
