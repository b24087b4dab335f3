/*
 * Holds three shared composable lambdas for the play-the-song dialog. The first draws a single
 * Option, the second puts that Option inside a Material3 Surface, and the third renders
 * PlayTheSongDialog with a newly built state. Each one checks the changed flags and skips its
 * group when nothing changed and the composer allows skipping. Only the Option lambda has a static
 * getter, and the Surface lambda reads it through that getter at composition time.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavArgumentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PlayTheSongDialogKt {
    public static final ComposableSingletons$PlayTheSongDialogKt INSTANCE = new ComposableSingletons$PlayTheSongDialogKt();

    private static Function2 optionLambda = new ComposableLambdaImpl(-1440453260, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Draws an Option with the vector from NavArgumentKt.getPlayArrow() and the label
                // "Show me how". The label is a literal, not a string resource, so it does not
                // follow the device language.
                PlayTheSongDialogKt.Option(NavArgumentKt.getPlayArrow(), "Show me how", null, null, composerImpl, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }, false);

    private static Function2 surfaceLambda = new ComposableLambdaImpl(-1633485735, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Worked case: changed = 0 gives 0 & 3 = 0, so the Surface and its Option are drawn
            // even if skipping is allowed.
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                ComposableSingletons$PlayTheSongDialogKt.INSTANCE.getClass();
                // The Option lambda is fetched inside this body rather than captured at field
                // creation, so the order of the static fields does not matter.
                SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons$PlayTheSongDialogKt.getLambda$_1440453260$app_release(), composerImpl, 12582912, 127);
            }
            return Unit.INSTANCE;
        }
    }, false);

    private static Function2 playTheSongDialogLambda = new ComposableLambdaImpl(1480344206, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // A new PlayTheSongDialogUiState is built from three nulls and the constant 15 on
                // each non-skipped pass.
                PlayTheSongDialogKt.PlayTheSongDialog(new PlayTheSongDialogUiState(null, null, null, 15), composerImpl, 0);
            }
            return Unit.INSTANCE;
        }
    }, false);

    /**
     * Returns the same Option lambda instance on every call; it is also the content used by the
     * Surface lambda above.
     */
    public static Function2 getLambda$_1440453260$app_release() {
        return optionLambda;
    }
}
