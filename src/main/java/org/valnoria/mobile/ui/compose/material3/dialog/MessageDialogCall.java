/*
 * Captures every argument of one message dialog call and, when invoked with a composer, replays
 * that call through TextKt.MessageDialog_aqv2aB4. The fields are final, so each replay draws the
 * same title, texts, button labels, callbacks and tonal elevation.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import io.ktor.util.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageDialogCall implements Function2 {
    public final Function0 onDismissRequest;
    public final String title;
    public final String text;
    public final String supportingText;
    public final Function2 dismissButtonText;
    public final Function0 onDismissButtonClicked;
    public final Function2 confirmButtonText;
    public final Function0 onConfirmButtonClicked;
    public final float tonalElevation;
    public MessageDialogCall(Function0 function0, String title, String text, String supportingText, Function2 function2, Function0 function02, Function2 function22, Function0 function03, float tonalElevation, int i) {
        this.onDismissRequest = function0;
        this.title = title;
        this.text = text;
        this.supportingText = supportingText;
        this.dismissButtonText = function2;
        this.onDismissButtonClicked = function02;
        this.confirmButtonText = function22;
        this.onConfirmButtonClicked = function03;
        this.tonalElevation = tonalElevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerImpl; any other type fails this cast with a
        // ClassCastException.
        ComposerImpl composer = (ComposerImpl) obj;
        // The flags come from the constant 1, not from the second argument. Each replay therefore
        // passes the same changed mask, whatever the caller supplies.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1);
        Function0 function0 = this.onDismissRequest;
        String str = this.title;
        String str2 = this.text;
        String str3 = this.supportingText;
        Function2 function2 = this.dismissButtonText;
        Function0 function02 = this.onDismissButtonClicked;
        Function2 function22 = this.confirmButtonText;
        Function0 function03 = this.onConfirmButtonClicked;
        float f = this.tonalElevation;
        TextKt.MessageDialog_aqv2aB4(function0, str, str2, str3, function2, function02, function22, function03, f, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
