/*
 * Holds a single static ComposableLambdaImpl that wraps the direction-pad dialog lambda singleton.
 * It is built once during class initialization and reused from then on.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DirectionPadInstructionDialogKt {
    public static final ComposableSingletons$DirectionPadInstructionDialogKt INSTANCE = new ComposableSingletons$DirectionPadInstructionDialogKt();
    private static Function2 lambda$1446250118 = new ComposableLambdaImpl(1446250118, ComposableSingletons$DirectionPadInstructionDialogKt$lambda$1446250118$1.INSTANCE, false);
}
