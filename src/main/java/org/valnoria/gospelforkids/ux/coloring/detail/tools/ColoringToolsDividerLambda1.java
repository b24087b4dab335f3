/*
 * Composable body that draws one AdaptiveDivider with fixed arguments, unless Compose reports the
 * call as skippable.
 */
package org.valnoria.gospelforkids.ux.coloring.detail.tools;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveDividerKt;

final class ColoringToolsDividerLambda1 implements Function2 {
    public static final ColoringToolsDividerLambda1 INSTANCE = new ColoringToolsDividerLambda1();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        // Returns early only when the change mask's low two bits equal 2 and the composer is
        // currently skipping. In every other case the divider is drawn.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        AdaptiveDividerKt.AdaptiveDivider_rAjV9yQ(null, 30, composer, 48, 1);
        return Unit.INSTANCE;
    }
}
