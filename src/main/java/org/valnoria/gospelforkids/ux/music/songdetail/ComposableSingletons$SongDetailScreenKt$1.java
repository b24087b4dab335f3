/*
 * Shared composable body that draws the icon from DecodeUtils.getClose with a null content
 * description. ComposableSingletons$SongDetailScreenKt wraps INSTANCE in a ComposableLambdaImpl
 * under key -120147653.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import coil.decode.DecodeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SongDetailScreenKt$1 implements Function2 {
    public static final ComposableSingletons$SongDetailScreenKt$1 INSTANCE = new ComposableSingletons$SongDetailScreenKt$1();

    public ComposableSingletons$SongDetailScreenKt$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int i = ((Number) changed).intValue();
        // With changed = 2 and a skipping composer the body is skipped; any other low-bit value,
        // such as 0 or 3, draws the icon.
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            IconKt.Icon_ww6aTOc(DecodeUtils.getClose(), null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
