/*
 * Composable lambda that wraps the holder's lambda$27857644 content in a Material3 Surface,
 * leaving the other Surface parameters at their defaults. When the low bits of changed equal 2 and
 * the composer is skipping, it skips its group instead.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MazeDifficultyDialogContentKt$1 implements Function2 {
    public static final ComposableSingletons$MazeDifficultyDialogContentKt$1 INSTANCE = new ComposableSingletons$MazeDifficultyDialogContentKt$1();

    public ComposableSingletons$MazeDifficultyDialogContentKt$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The Surface body is fetched through the holder's getter at invoke time. The holder's
            // static fields are therefore already initialized when it is read.
            SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons$MazeDifficultyDialogContentKt.getLambda$27857644$app_release(), $composer, 12582912, 127);
        }
        return Unit.INSTANCE;
    }
}
