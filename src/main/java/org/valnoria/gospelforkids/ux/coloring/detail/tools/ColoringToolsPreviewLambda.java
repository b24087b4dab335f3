/*
 * Renders ColoringTools with fixed preview inputs: a brush state starting at FILL, a crayon state
 * holding the first crayon in the list, two true flags and a callback. The callback is created
 * once and stored in the composer's remembered values, so later recompositions pass the same
 * instance. The two state flows are built anew on each run of this body.
 */
package org.valnoria.gospelforkids.ux.coloring.detail.tools;

import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowImpl;

import org.valnoria.gospelforkids.model.data.coloring.CrayonsKt;
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush;
import org.valnoria.gospelforkids.util.StringExtKt$$ExternalSyntheticLambda0;

final class ColoringToolsPreviewLambda implements Function2 {
    public static final ColoringToolsPreviewLambda INSTANCE = new ColoringToolsPreviewLambda();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        // When the mask's low bits read 2 and the composer is skipping, the whole body is skipped
        // and nothing below runs.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Preview state: fill brush with the first crayon selected.
        StateFlowImpl paintBrushFlow = FlowKt.MutableStateFlow(PaintBrush.FILL);
        // CollectionsKt.first throws NoSuchElementException on an empty list, so this preview
        // needs at least one crayon.
        StateFlowImpl crayonFlow = FlowKt.MutableStateFlow(CollectionsKt.first(CrayonsKt.getCrayons()));
        composer.startReplaceGroup(1849434622);
        Object rememberedCallback = composer.rememberedValue();
        // Composer.Empty marks a slot that holds nothing yet. Only then is the callback built and
        // stored, and later passes read back the stored one.
        if (rememberedCallback == Composer$Companion.Empty) {
            rememberedCallback = new StringExtKt$$ExternalSyntheticLambda0(25);
            composer.updateRememberedValue(rememberedCallback);
        }
        Function1 callback = (Function1) rememberedCallback;
        // Closes the replace group opened above. A start without its matching end would leave the
        // composer's groups unbalanced.
        composer.end(false);
        ColoringToolsKt.ColoringTools(paintBrushFlow, crayonFlow, true, true, callback, null, composer, 28032);
        return Unit.INSTANCE;
    }
}
