/*
 * Composable content that draws the add icon labelled with the R.string.action_new_playlist
 * string, held as a stateless singleton. The label is looked up through the composer so it follows
 * the current resources. When the changed mask's low two bits equal 2 and the composer allows
 * skipping, nothing is drawn again.
 */
package org.valnoria.gospelforkids.ux.music.playlists;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import coil.util.DrawableUtils;
import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.R;

final class ComposableSingletons$PlaylistsScreenKt$lambda$961835498$1 implements Function2 {
    public static final ComposableSingletons$PlaylistsScreenKt$lambda$961835498$1 INSTANCE = new ComposableSingletons$PlaylistsScreenKt$lambda$961835498$1();

    public ComposableSingletons$PlaylistsScreenKt$lambda$961835498$1() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes null and 0L for the next two parameters; the last argument, 12, is the
            // default mask, so those two fall back to Icon's own defaults.
            IconKt.Icon_ww6aTOc(DrawableUtils.getAdd(), _FileSystems.stringResource(R.string.action_new_playlist, composer),
                    null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
