/*
 * Runs content under a Density that keeps the current pixel density but has a font scale of 1, so
 * text inside ignores the system font-size setting. The outer method reads LocalDensity, provides
 * the new DensityImpl around a remembered wrapper lambda, and stores a restart block. The wrapper
 * only forwards to content.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.Utils_jvmKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityImpl;

import io.ktor.http.URLParserKt$$ExternalSyntheticLambda0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IgnoreSystemFontScalingKt {
    public static final void IgnoreSystemFontScaling(final ComposableLambdaImpl content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(1997469324);
        // Low two bits equal to 2 mean the caller reports nothing changed, and only then may a
        // skipping composer bypass the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            StaticProvidableCompositionLocal localDensity = CompositionLocalsKt.LocalDensity;
            float density = ((Density) composer.consume(localDensity)).getDensity();
            // Keep the current density but pin the font scale to 1
            AnchoredGroupPath.CompositionLocalProvider(localDensity.defaultProvidedValue$runtime_release(new DensityImpl(density, 1.0f)), Utils_jvmKt.rememberComposableLambda(-1417336372, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    // The wrapper applies the same skip rule to its own changed value. Otherwise
                    // it calls content with changed 0, so content always gets no change
                    // information.
                    if ((((Number) changedObject).intValue() & 3) == 2) {
                        ComposerImpl innerComposer = (ComposerImpl) composerObject;
                        if (innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            content.invoke(innerComposer, 0);
                        }
                    } else {
                        content.invoke((ComposerImpl) composerObject, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block keeps content and changed so this scope can be rerun with the same
            // arguments.
            scopeUpdateScope.block = new URLParserKt$$ExternalSyntheticLambda0(content, changed, 13);
        }
    }
}
