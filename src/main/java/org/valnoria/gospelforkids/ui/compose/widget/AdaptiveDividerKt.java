/*
 * Draws a divider whose direction follows AppTheme.isLandscape: a horizontal divider sized by
 * width when it reports true, and a vertical one sized by height otherwise. The length is size, or
 * 30 when size is defaulted. The method folds the caller's change bits and its own comparison of
 * size into a dirty mask. It skips the body when that mask shows nothing changed, and then stores
 * a block that reruns itself.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier$Companion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.ui.compose.theme.AppTheme;

public final class AdaptiveDividerKt {
    public static final void AdaptiveDivider_rAjV9yQ(Modifier$Companion modifierArg, float size, ComposerImpl composer, final int changed, final int defaultFlags) {
        composer.startRestartGroup(1814009758);
        // Bits 1 and 2 (value 6) are always set, so modifierArg is never compared with an earlier
        // value.
        int dirty = changed | 6;
        // Bit 2 of defaultFlags means no size was passed
        int sizeDefault = defaultFlags & 2;
        if (sizeDefault != 0) {
            dirty = changed | 0x36;
        } else if ((changed & 48) == 0) {
            // When the caller left the change bits for size (mask 48) empty, the composer compares
            // size with its last value and sets 32 if it changed or 16 if it is the same.
            dirty |= composer.changed(size) ? 32 : 16;
        }
        Modifier$Companion modifier;
        // Mask 19 keeps bit 0 (forced run) and bits 1 and 4, and a result of 18 means the run is
        // not forced and size is unchanged. Example: a defaulted size gives dirty = changed |
        // 0x36, and with bit 0 of changed clear this masks to 18, so a skipping composer jumps to
        // the group end.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifierArg;
        } else {
            modifier = Modifier$Companion.$$INSTANCE;
            if (sizeDefault != 0) {
                size = 30;
            }
            AppTheme.INSTANCE.getClass();
            if (AppTheme.isLandscape(composer)) {
                composer.startReplaceGroup(1886296450);
                CardKt.HorizontalDivider_9IZ8Weo(SizeKt.width_3ABfNKs(modifier, size), 0.0f, 0L, composer, 0, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1886367843);
                CardKt.VerticalDivider_9IZ8Weo(SizeKt.height_3ABfNKs(modifier, size), 0.0f, 0L, composer, 0, 6);
                composer.end(false);
            }
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final Modifier$Companion finalModifier = modifier;
            final float finalSize = size;
            recomposeScope.block = new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    // Reruns with the resolved size and changed | 1, where bit 0 forces the rerun
                    // past the skip check. defaultFlags is passed again, so a defaulted size is
                    // set back to 30.
                    AdaptiveDivider_rAjV9yQ(finalModifier, finalSize, (ComposerImpl) composerObject, AnchoredGroupPath.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
