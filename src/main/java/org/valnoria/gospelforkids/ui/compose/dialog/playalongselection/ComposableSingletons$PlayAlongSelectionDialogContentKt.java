/*
 * Holds two shared composable lambdas for the play-along selection dialog, each wrapped in a
 * ComposableLambdaImpl with a fixed integer key. Each lambda checks the changed flags and either
 * skips its group or draws its content through the given ComposerImpl. The first draws a Material3
 * Icon and is the one returned by the static getter. The second renders PlayAlongSelectionContent
 * with a freshly built state object.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import coil.decode.DecodeUtils;
import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.R;

public final class ComposableSingletons$PlayAlongSelectionDialogContentKt {
    public static final ComposableSingletons$PlayAlongSelectionDialogContentKt INSTANCE = new ComposableSingletons$PlayAlongSelectionDialogContentKt();

    /**
     * Draws an Icon whose vector comes from DecodeUtils.getClose() and whose content description
     * is the R.string.action_back text, looked up through the composer.
     */
    private static Function2 closeIconLambda = new ComposableLambdaImpl(445224227, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                IconKt.Icon_ww6aTOc(DecodeUtils.getClose(), _FileSystems.stringResource(R.string.action_back, composerImpl), null, 0L, composerImpl, 0, 12);
            }
            return Unit.INSTANCE;
        }
    }, false);

    private static Function2 playAlongSelectionContentLambda = new ComposableLambdaImpl(-1643509991, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Worked case: changed = 2 gives 2 & 3 = 2, so the group is skipped when the composer
            // is skipping; changed = 0 gives 0, so the content is drawn again.
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // A new PlayAlongSelectionDialogUiState is built from nulls and the constant 31 on
                // each non-skipped pass, so no state carries over between passes.
                PlayAlongSelectionDialogContentKt.PlayAlongSelectionContent(new PlayAlongSelectionDialogUiState(null, null, 31), composerImpl, 0);
            }
            return Unit.INSTANCE;
        }
    }, false);

    /**
     * Returns the same static instance on every call, so all callers share one lambda object and
     * its key.
     */
    public static Function2 getLambda$445224227$app_release() {
        return closeIconLambda;
    }
}
