/*
 * Builds one composable lambda when the class initializes, around the field-free
 * ComposableSingletons$ResetImageKt$lambda$2074241720$1.INSTANCE.
 */
package org.valnoria.gospelforkids.ui.compose.icons.outlined;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ResetImageKt {

    public static final ComposableSingletons$ResetImageKt INSTANCE = new ComposableSingletons$ResetImageKt();
    private static Function2 lambda$2074241720;

    static {
        ComposableSingletons$ResetImageKt$lambda$2074241720$1 value = ComposableSingletons$ResetImageKt$lambda$2074241720$1.INSTANCE;
        // The key 2074241720 matches the number in the field name, and the wrapper holds the
        // shared instance rather than a new body.
        lambda$2074241720 = new ComposableLambdaImpl(2074241720, value, false);
    }
}
