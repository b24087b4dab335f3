/*
 * Keeps the screen on while the calling composable is in composition. It reads LocalView and
 * remembers an effect lambda keyed on that view. It then runs the lambda through DisposableEffect
 * with the view as key, and the lambda sets keep-screen-on and returns a handler that clears it.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import android.view.View;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.coroutines.CombinedContext$$ExternalSyntheticLambda0;
import kotlin.jvm.functions.Function1;

public final class KeepScreenOnKt {
    public static final void KeepScreenOn(int changed, ComposerImpl composer) {
        composer.startRestartGroup(-542781671);
        // The method has no parameters, so changed == 0 means no forced rerun, and only then can a
        // skipping composer bypass the body.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            composer.startReplaceGroup(5004770);
            boolean viewChanged = composer.changedInstance(view);
            Object objRememberedValue = composer.rememberedValue();
            // The lambda is rebuilt only when the view instance differs from the last one or
            // nothing is remembered yet, so recompositions with the same view reuse it.
            if (viewChanged || objRememberedValue == Composer$Companion.Empty) {
                // Turns keep-screen-on on while in composition, off again on dispose
                objRememberedValue = new Function1() {
                    @Override
                    public final Object invoke(Object effectScope) {
                        view.setKeepScreenOn(true);
                        return new KeepScreenOnKt$KeepScreenOn$lambda$2$lambda$1$$inlined$onDispose$1(view);
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 effect = (Function1) objRememberedValue;
            composer.end(false);
            // Keyed on view: if the view changes, the old effect is disposed first, which clears
            // the flag on the old view, and then the new one sets it on the new view.
            AnchoredGroupPath.DisposableEffect(view, effect, composer);
        }
        RecomposeScopeImpl scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block captures only changed, since the method takes no other arguments.
            scopeUpdateScope.block = new CombinedContext$$ExternalSyntheticLambda0(changed);
        }
    }
}
