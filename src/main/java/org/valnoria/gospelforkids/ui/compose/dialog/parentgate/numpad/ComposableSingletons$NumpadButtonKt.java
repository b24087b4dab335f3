/*
 * Holds two composable lambdas as static singletons for the numpad button. The first renders a
 * NumpadButton labelled "1" with a click handler that is kept across recompositions. The second
 * wraps the first inside a Surface whose leading arguments are null or zero. Only the first lambda
 * is exposed, through the getter at the end.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okio.internal.ZipFilesKt$$ExternalSyntheticLambda0;

public final class ComposableSingletons$NumpadButtonKt {
    public static final ComposableSingletons$NumpadButtonKt INSTANCE = new ComposableSingletons$NumpadButtonKt();
    private static Function2 numpadButtonOneLambda = new ComposableLambdaImpl(-2086653504, new Function2() {
        @Override
        public final Object invoke(Object $composer, Object $changed) {
            ComposerImpl composer = (ComposerImpl) $composer;
            int changed = ((Number) $changed).intValue();
            // The body is skipped and its previous output kept when the low two bits of changed
            // equal 2 and the composer allows skipping; for example, changed = 6 gives 6 & 3 = 2.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceGroup(1849434622);
                // rememberedValue returns Empty only on first composition, so the handler is
                // created once and stored. Later passes reuse that same object, and NumpadButton
                // receives an unchanged parameter.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer$Companion.Empty) {
                    remembered = new ZipFilesKt$$ExternalSyntheticLambda0(17);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                // Closing the replace group before calling NumpadButton keeps the remembered slot
                // in its own group, separate from the button's content.
                composer.end(false);
                NumpadButtonKt.NumpadButton("1", function1, composer, 54);
            }
            return Unit.INSTANCE;
        }
    }, false);
    private static Function2 numpadButtonSurfaceLambda = new ComposableLambdaImpl(-1492779013, new Function2() {
        @Override
        public final Object invoke(Object $composer, Object $changed) {
            ComposerImpl composer = (ComposerImpl) $composer;
            int changed = ((Number) $changed).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposableSingletons$NumpadButtonKt.INSTANCE.getClass();
                SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons$NumpadButtonKt.getLambda$_2086653504$app_release(), composer, 12582912, 127);
            }
            return Unit.INSTANCE;
        }
    }, false);

    public static Function2 getLambda$_2086653504$app_release() {
        return numpadButtonOneLambda;
    }
}
