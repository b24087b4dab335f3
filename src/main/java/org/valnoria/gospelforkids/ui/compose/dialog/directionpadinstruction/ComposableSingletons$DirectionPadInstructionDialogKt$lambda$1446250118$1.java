/*
 * Composable lambda that shows DirectionPadInstructionDialog with a sample state titled "Play
 * Maze". It skips rendering when the composer allows skipping.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$DirectionPadInstructionDialogKt$lambda$1446250118$1 implements Function2 {
    public static final ComposableSingletons$DirectionPadInstructionDialogKt$lambda$1446250118$1 INSTANCE = new ComposableSingletons$DirectionPadInstructionDialogKt$lambda$1446250118$1();

    public ComposableSingletons$DirectionPadInstructionDialogKt$lambda$1446250118$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // For example, changed=2 gives 2&3=2, so with skipping on it jumps to the group end;
        // changed=0 always renders.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            DirectionPadInstructionDialogKt.DirectionPadInstructionDialog(new DirectionPadInstructionDialogUiState("Play Maze", null, 30), $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
