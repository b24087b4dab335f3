/*
 * Supplies a stateless composable body that draws an icon labelled with the add-to-playlist
 * string. Its single INSTANCE is what the holder class in this package wraps, so every use shares
 * one object.
 */
package org.valnoria.gospelforkids.ux.music.songlist;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.os.BundleKt;

import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.R;

final class ComposableSingletons$SongListScreenKt$1 implements Function2<ComposerImpl, Integer, Unit> {
    public static final ComposableSingletons$SongListScreenKt$1 INSTANCE = new ComposableSingletons$SongListScreenKt$1();

    public ComposableSingletons$SongListScreenKt$1() {
    }

    @Override
    public Unit invoke(ComposerImpl composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Only the low two bits of changed are tested. With changed = 2 and a skipping composer the
     * group is skipped, while 0, 1 or 3 always redraw the icon.
     */
    public final void invoke(ComposerImpl composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            IconKt.Icon_ww6aTOc(BundleKt.getCheck(), _FileSystems.stringResource(R.string.action_add_to_playlist, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
