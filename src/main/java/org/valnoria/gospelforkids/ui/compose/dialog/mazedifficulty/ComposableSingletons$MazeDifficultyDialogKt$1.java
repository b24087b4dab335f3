/*
 * Composable lambda that places the holder's _lambda$_1616013815 content inside a Material3
 * Surface with default parameters. That content is the $2 lambda, so this renders
 * MazeDifficultyDialog on a surface.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MazeDifficultyDialogKt$1 implements Function2 {
    public static final ComposableSingletons$MazeDifficultyDialogKt$1 INSTANCE = new ComposableSingletons$MazeDifficultyDialogKt$1();

    public ComposableSingletons$MazeDifficultyDialogKt$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The getter is called at invoke time, not during static initialization, so the
            // holder's field order cannot leave it null here.
            SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons$MazeDifficultyDialogKt.getLambda$_1616013815$app_release(), $composer, 12582912, 127);
        }
        return Unit.INSTANCE;
    }
}
