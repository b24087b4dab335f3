/*
 * Stores every argument of one DayNightTextField call, including its four changed masks, and
 * replays the call through RegexKt.DayNightTextField when invoked with a composer. Nothing is
 * recomputed between replays: the value, callbacks, styling, keyboard settings, line limits,
 * interaction source, shape and colors are final fields fixed at construction. Only the masks are
 * adjusted before they are forwarded.
 */
package org.valnoria.mobile.ui.compose.material3.text;

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.view.DifferentialMotionFlingController$$ExternalSyntheticLambda0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.RegexKt;

public final class DayNightTextFieldCall implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl placeholder;
    public final DifferentialMotionFlingController$$ExternalSyntheticLambda0 onInteraction;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines and minLines are forwarded exactly as given; this class does not check their order
     * or sign.
     */
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSourceImpl interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * changed, changed1 and changed2 go through AnchoredGroupPath.updateChangedFlags on each
     * replay, while changed3 is forwarded unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public DayNightTextFieldCall(TextFieldValue textFieldValue, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, DifferentialMotionFlingController$$ExternalSyntheticLambda0 differentialMotionFlingController$$ExternalSyntheticLambda0, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z3, int i, int i2, MutableInteractionSourceImpl mutableInteractionSourceImpl, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5, int i6) {
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.label = composableLambdaImpl;
        this.placeholder = composableLambdaImpl2;
        this.onInteraction = differentialMotionFlingController$$ExternalSyntheticLambda0;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z3;
        this.maxLines = i;
        this.minLines = i2;
        this.interactionSource = mutableInteractionSourceImpl;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = i3;
        this.changed1 = i4;
        this.changed2 = i5;
        this.changed3 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerImpl, or the cast throws a ClassCastException. The
        // second argument of invoke is not read.
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // Bit 0 is set before the update, so a stored mask of 4 becomes 5, and a mask that is
        // already odd stays the same.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = AnchoredGroupPath.updateChangedFlags(this.changed1);
        int updateChangedFlags3 = AnchoredGroupPath.updateChangedFlags(this.changed2);
        // The argument order must match DayNightTextField's parameter list exactly: the composer
        // comes first, then the three updated masks, then the raw changed3. maxLines and minLines
        // are both int, and enabled, readOnly and singleLine are all boolean, so swapping any of
        // them would still compile but would send values to the wrong parameters.
        RegexKt.DayNightTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.onInteraction, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, composerImpl, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.changed3);
        return Unit.INSTANCE;
    }
}
