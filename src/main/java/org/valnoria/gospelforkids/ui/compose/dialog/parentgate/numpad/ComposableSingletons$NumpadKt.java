/*
 * Holds two composable lambdas as static singletons for the numpad. The first renders Numpad with
 * a key handler remembered in the composition. The second shows the first inside a Surface whose
 * leading arguments are null or zero. Only the first lambda is exposed, through its getter.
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

public final class ComposableSingletons$NumpadKt {
    public static final ComposableSingletons$NumpadKt INSTANCE = new ComposableSingletons$NumpadKt();
    private static Function2 numpadLambda = new ComposableLambdaImpl(-19050817, new Function2() {
        @Override
        public final Object invoke(Object $composer, Object $changed) {
            ComposerImpl composer = (ComposerImpl) $composer;
            int changed = ((Number) $changed).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The remember step sits in its own replace group, closed by end(false) below, so
                // the slot it reads stays at a fixed place in the composition.
                composer.startReplaceGroup(1849434622);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer$Companion.Empty) {
                    // The handler is created only when the slot is Empty, that is on first
                    // composition. Afterwards the stored handler is returned, so Numpad receives
                    // the same object on each pass.
                    remembered = new ZipFilesKt$$ExternalSyntheticLambda0(18);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                composer.end(false);
                NumpadKt.Numpad(function1, composer, 6);
            }
            return Unit.INSTANCE;
        }
    }, false);
    private static Function2 numpadSurfaceLambda = new ComposableLambdaImpl(574823674, new Function2() {
        @Override
        public final Object invoke(Object $composer, Object $changed) {
            ComposerImpl composer = (ComposerImpl) $composer;
            int changed = ((Number) $changed).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposableSingletons$NumpadKt.INSTANCE.getClass();
                // Nesting the singleton lambda makes the Surface content one shared instance
                // across every invocation of this wrapper.
                SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons$NumpadKt.getLambda$_19050817$app_release(), composer, 12582912, 127);
            }
            return Unit.INSTANCE;
        }
    }, false);

    public static Function2 getLambda$_19050817$app_release() {
        return numpadLambda;
    }
}
