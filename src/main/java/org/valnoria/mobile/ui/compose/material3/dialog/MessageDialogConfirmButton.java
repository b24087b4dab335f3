/*
 * Draws the confirm button of a message dialog as a Material3 TextButton, with one of three
 * near-identical bodies chosen by classId. Each body gets the label by invoking confirmButtonText
 * with the composer. It emits a button only when both that label and onConfirmButtonClicked are
 * non-null, and otherwise draws nothing. The click handler is cached in the composer's remembered
 * slot and rebuilt only when the callback changes.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.Utils_jvmKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.ux.quiz.QuizScreenKt$$ExternalSyntheticLambda5;
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuKt$AppBarIcon$2;
import org.valnoria.mobile.ui.compose.material3.setting.Setting$$ExternalSyntheticLambda1;

public final class MessageDialogConfirmButton implements Function2 {
    // Selects which of the shared button lambdas this instance runs
    public final int classId;
    public final Function2 confirmButtonText;
    public final Function0 onConfirmButtonClicked;
    /**
     * classId comes from the third constructor argument: 0 and 1 pick their own cases, and any
     * other value falls to the default case.
     */
    public MessageDialogConfirmButton(Function2 function2, Function0 function0, int i) {
        this.classId = i;
        this.confirmButtonText = function2;
        this.onConfirmButtonClicked = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // When the low two bits of the changed mask equal 2 and the composer reports that
                // it may skip, the body is skipped and the group closed, so the previous output
                // stays.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label lambda runs before the null check, so it is composed even when no
                // callback is set; a null label suppresses the button.
                String str = (String) this.confirmButtonText.invoke(composer, 0);
                Function0 function0 = this.onConfirmButtonClicked;
                if (function0 != null && str != null) {
                    // The replace group keeps the remembered slot at a stable position across
                    // recompositions. startReplaceGroup and end(false) must stay paired, or the
                    // slot table is left unbalanced.
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changed(function0);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty means the slot was never filled, as on first composition. Otherwise
                    // the cached handler is reused until changed reports a callback that differs
                    // from the stored one.
                    if (changed || rememberedValue == Composer$Companion.Empty) {
                        rememberedValue = new Setting$$ExternalSyntheticLambda1(1, function0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    // The label string is captured by the button's content lambda, which is
                    // remembered under its own key.
                    CardKt.TextButton((Function0) rememberedValue, null, false, null, null, null, Utils_jvmKt.rememberComposableLambda(1549631507, new AppBarMenuKt$AppBarIcon$2(str, 3), composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same steps as case 0, differing only in the group key, the click wrapper built
                // around the callback and the content lambda for the label.
                String str2 = (String) this.confirmButtonText.invoke(composer2, 0);
                Function0 function02 = this.onConfirmButtonClicked;
                if (function02 != null && str2 != null) {
                    composer2.startReplaceGroup(658716891);
                    boolean changed2 = composer2.changed(function02);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer$Companion.Empty) {
                        rememberedValue2 = new QuizScreenKt$$ExternalSyntheticLambda5(19, function02);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.end(false);
                    CardKt.TextButton((Function0) rememberedValue2, null, false, null, null, null, Utils_jvmKt.rememberComposableLambda(256871232, new AppBarMenuKt$AppBarIcon$2(str2, 2), composer2), composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same steps again, with the case-0 group key but its own click wrapper and
                // content lambda.
                String str3 = (String) this.confirmButtonText.invoke(composer3, 0);
                Function0 function03 = this.onConfirmButtonClicked;
                if (function03 != null && str3 != null) {
                    composer3.startReplaceGroup(5004770);
                    boolean changed3 = composer3.changed(function03);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer$Companion.Empty) {
                        rememberedValue3 = new Setting$$ExternalSyntheticLambda1(2, function03);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    composer3.end(false);
                    CardKt.TextButton((Function0) rememberedValue3, null, false, null, null, null, Utils_jvmKt.rememberComposableLambda(-1658376239, new AppBarMenuKt$AppBarIcon$2(str3, 4), composer3), composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
