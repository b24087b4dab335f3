/*
 * Renders MazeDifficultyDialogContent for a state built from two nulls and 31. This lambda is the
 * Surface body that the $1 lambda draws, so it appears inside that Surface.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MazeDifficultyDialogContentKt$lambda$27857644$1 implements Function2 {
    public static final ComposableSingletons$MazeDifficultyDialogContentKt$lambda$27857644$1 INSTANCE = new ComposableSingletons$MazeDifficultyDialogContentKt$lambda$27857644$1();

    public ComposableSingletons$MazeDifficultyDialogContentKt$lambda$27857644$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // For example, changed=6 yields 6&3=2, so with skipping on nothing is recomposed;
        // changed=4 yields 0 and renders.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MazeDifficultyDialogContentKt.MazeDifficultyDialogContent(new MazeDifficultyDialogUiState(null, null, 31), $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
