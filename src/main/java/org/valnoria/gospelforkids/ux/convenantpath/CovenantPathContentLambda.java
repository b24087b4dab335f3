/*
 * Renders the covenant path content with fixed sample state. When invoked with a composer and
 * change flags, it either skips its group or builds a default MainUiState and a
 * CovenantPathUiState from newly made state flows. It then hands both to
 * CovenantPathScreenKt.CovenantPathContent.
 */
package org.valnoria.gospelforkids.ux.convenantpath;

import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoader$Builder$$ExternalSyntheticLambda2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowImpl;

import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory;
import org.valnoria.gospelforkids.ux.main.MainUiState;
import org.valnoria.gospelforkids.ux.main.MainUiState$$ExternalSyntheticLambda0;
import org.slf4j.event.Level$EnumUnboxingLocalUtility;

/** Preview content for the covenant path screen. */
final class CovenantPathContentLambda implements Function2 {
    public static final CovenantPathContentLambda INSTANCE = new CovenantPathContentLambda();

    public CovenantPathContentLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Skips only when the low two bits of the flags equal 2 and the composer reports that it
        // may skip. For example, 6 gives 6 & 3 = 2 and can skip, while 3 or 0 always composes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainUiState uiState = new MainUiState(null, 63);
            StateFlowImpl titleFlow = Level$EnumUnboxingLocalUtility.m("Covenant Path");
            StateFlowImpl categoriesFlow = FlowKt.MutableStateFlow(CovenantPathCategory.getEntries());
            StateFlowImpl emptyFlow = FlowKt.MutableStateFlow(null);
            StateFlowImpl availableCategoriesFlow = FlowKt.MutableStateFlow(CovenantPathCategory.getEntries());
            MainUiState$$ExternalSyntheticLambda0 mainUiStateAction = new MainUiState$$ExternalSyntheticLambda0(1);
            ImageLoader$Builder$$ExternalSyntheticLambda2 imageLoaderAction = new ImageLoader$Builder$$ExternalSyntheticLambda2(28);
            // Arguments follow the constructor's order, not the order the flows were created in.
            // Both category flows carry every CovenantPathCategory entry, the second flow holds
            // null, and the title flow comes third, followed by the two action objects.
            CovenantPathScreenKt.CovenantPathContent(uiState,
                    new CovenantPathUiState(categoriesFlow, emptyFlow, titleFlow, availableCategoriesFlow, mainUiStateAction, imageLoaderAction), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
