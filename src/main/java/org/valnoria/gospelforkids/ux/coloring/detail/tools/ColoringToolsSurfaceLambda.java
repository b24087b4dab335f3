/*
 * Composable body that places a Material 3 Surface, with null and zero for its leading arguments.
 * The Surface's content is the wrapper returned by getLambda$313519614$app_release.
 */
package org.valnoria.gospelforkids.ux.coloring.detail.tools;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ColoringToolsSurfaceLambda implements Function2 {
    public static final ColoringToolsSurfaceLambda INSTANCE = new ColoringToolsSurfaceLambda();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // That getter returns previewLambda, so this surface hosts the ColoringTools preview
        // content. Skipping happens first, under the same mask check as the other bodies.
        SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons$ColoringToolsKt.getLambda$313519614$app_release(), composer, 12582912, 127);
        return Unit.INSTANCE;
    }
}
