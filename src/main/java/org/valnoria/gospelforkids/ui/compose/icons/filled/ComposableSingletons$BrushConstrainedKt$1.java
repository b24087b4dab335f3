/*
 * Supplies one reusable composable body that draws the value from
 * BrushConstrainedKt.getBrushConstrained() with IconKt.Icon_ww6aTOc.
 * ComposableSingletons$BrushConstrainedKt wraps the shared INSTANCE.
 */
package org.valnoria.gospelforkids.ui.compose.icons.filled;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$BrushConstrainedKt$1 implements Function2 {

    public static final ComposableSingletons$BrushConstrainedKt$1 INSTANCE = new ComposableSingletons$BrushConstrainedKt$1();

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Example: changed 2 gives 2 & 3 = 2, so a skipping composer jumps past the group; changed
        // 3 gives 3, which always goes on to draw the icon.
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconKt.Icon_ww6aTOc(BrushConstrainedKt.getBrushConstrained(), null, null, 0L, composerImpl, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$BrushConstrainedKt$1() {}
}
