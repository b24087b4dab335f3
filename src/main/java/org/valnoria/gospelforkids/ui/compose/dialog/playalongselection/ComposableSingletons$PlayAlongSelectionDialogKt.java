/*
 * Supplies two shared composable lambdas for the play-along selection dialog. One renders
 * PlayAlongSelectionDialog with a newly built state. The other uses a Material3 Surface to wrap
 * that first lambda, which it fetches through the static getter. The getter runs inside the
 * Surface lambda's body, so the dialog lambda is read only when the Surface is composed. By then,
 * static initialisation has set both fields, whatever their declaration order.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PlayAlongSelectionDialogKt {
    public static final ComposableSingletons$PlayAlongSelectionDialogKt INSTANCE = new ComposableSingletons$PlayAlongSelectionDialogKt();

    private static Function2 playAlongSelectionDialogLambda = new ComposableLambdaImpl(-1433739049, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Each non-skipped pass builds a new PlayAlongSelectionDialogUiState from the same
                // constructor arguments, null, null and 31.
                PlayAlongSelectionDialogKt.PlayAlongSelectionDialog(new PlayAlongSelectionDialogUiState(null, null, 31), composerImpl, 0);
            }
            return Unit.INSTANCE;
        }
    }, false);

    private static Function2 surfaceLambda = new ComposableLambdaImpl(2040613500, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Worked case: changed = 3 gives 3 & 3 = 3, not 2, so the Surface is drawn even while
            // the composer is skipping.
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                ComposableSingletons$PlayAlongSelectionDialogKt.INSTANCE.getClass();
                // All leading Surface parameters get null or zero here, and the dialog lambda
                // becomes its content.
                SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons$PlayAlongSelectionDialogKt.getLambda$_1433739049$app_release(), composerImpl, 12582912, 127);
            }
            return Unit.INSTANCE;
        }
    }, false);

    public static Function2 getLambda$_1433739049$app_release() {
        return playAlongSelectionDialogLambda;
    }
}
