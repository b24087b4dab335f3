/*
 * Composable lambda that renders CongratulationsDialogContent with fixed sample message and button
 * texts. It skips its whole group when the composer says nothing changed.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.congratulations;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CongratulationsDialogKt$1 implements Function2 {
    public static final ComposableSingletons$CongratulationsDialogKt$1 INSTANCE = new ComposableSingletons$CongratulationsDialogKt$1();

    public ComposableSingletons$CongratulationsDialogKt$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed=6 gives 6&3=2, so it skips; changed=1 gives 1, so it renders.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            CongratulationsDialogKt.CongratulationsDialogContent(new CongratulationsDialogUiState("Congratulations message", "Secondary button"), $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
