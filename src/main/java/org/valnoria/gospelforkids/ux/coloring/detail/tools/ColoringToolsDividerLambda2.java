/*
 * Composable body that draws a single AdaptiveDivider with fixed arguments. It skips the group
 * instead when nothing changed.
 */
package org.valnoria.gospelforkids.ux.coloring.detail.tools;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveDividerKt;

final class ColoringToolsDividerLambda2 implements Function2 {
    public static final ColoringToolsDividerLambda2 INSTANCE = new ColoringToolsDividerLambda2();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        // Both conditions must hold to skip: mask bits & 3 equal to 2, and getSkipping() true.
        // Otherwise execution falls through to the draw.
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
