/*
 * Holds two composable lambdas as static singletons for the numpad input field. The first renders
 * NumpadInputField showing the text "4". The second places that first lambda, read through the
 * getter, as the content of a Surface whose leading arguments are null or zero.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$NumpadInputFieldKt {
    public static final ComposableSingletons$NumpadInputFieldKt INSTANCE = new ComposableSingletons$NumpadInputFieldKt();
    private static Function2 numpadInputFieldLambda = new ComposableLambdaImpl(836292450, new Function2() {
        @Override
        public final Object invoke(Object $composer, Object $changed) {
            ComposerImpl composer = (ComposerImpl) $composer;
            int changed = ((Number) $changed).intValue();
            // The body is skipped when the low two bits of changed equal 2 and the composer allows
            // skipping, which leaves the earlier output in place.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                NumpadInputFieldKt.NumpadInputField("4", composer, 6);
            }
            return Unit.INSTANCE;
        }
    }, false);
    private static Function2 numpadInputFieldSurfaceLambda = new ComposableLambdaImpl(1961297949, new Function2() {
        @Override
        public final Object invoke(Object $composer, Object $changed) {
            ComposerImpl composer = (ComposerImpl) $composer;
            int changed = ((Number) $changed).intValue();
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposableSingletons$NumpadInputFieldKt.INSTANCE.getClass();
                // Content is read through the getter rather than built inline, so this Surface
                // always nests the same singleton lambda instance.
                SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, ComposableSingletons$NumpadInputFieldKt.getLambda$836292450$app_release(), composer, 12582912, 127);
            }
            return Unit.INSTANCE;
        }
    }, false);

    public static Function2 getLambda$836292450$app_release() {
        return numpadInputFieldLambda;
    }
}
