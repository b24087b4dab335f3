/*
 * Renders MazeDifficultyDialog for a state built from two nulls and 31. It skips its group when
 * the low bits of changed equal 2 and the composer reports skipping.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$MazeDifficultyDialogKt$2 implements Function2 {
    public static final ComposableSingletons$MazeDifficultyDialogKt$2 INSTANCE = new ComposableSingletons$MazeDifficultyDialogKt$2();

    public ComposableSingletons$MazeDifficultyDialogKt$2() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MazeDifficultyDialogKt.MazeDifficultyDialog(new MazeDifficultyDialogUiState(null, null, 31), $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
