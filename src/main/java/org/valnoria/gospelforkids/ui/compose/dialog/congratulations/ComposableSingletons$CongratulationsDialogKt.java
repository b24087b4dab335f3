/*
 * Holds one static ComposableLambdaImpl that wraps the singleton congratulations lambda. It is
 * created once, when this class initializes.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.congratulations;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CongratulationsDialogKt {
    public static final ComposableSingletons$CongratulationsDialogKt INSTANCE = new ComposableSingletons$CongratulationsDialogKt();
    private static Function2 _lambda$_1271848538 = new ComposableLambdaImpl(-1271848538, false, ComposableSingletons$CongratulationsDialogKt$1.INSTANCE);
}
