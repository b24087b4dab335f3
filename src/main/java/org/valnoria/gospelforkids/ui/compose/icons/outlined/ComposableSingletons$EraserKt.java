/*
 * Builds one composable lambda when the class initializes, around the field-free
 * ComposableSingletons$EraserKt$lambda$1962472440$1.INSTANCE.
 */
package org.valnoria.gospelforkids.ui.compose.icons.outlined;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$EraserKt {

    public static final ComposableSingletons$EraserKt INSTANCE = new ComposableSingletons$EraserKt();
    private static Function2 lambda$1962472440;

    static {
        ComposableSingletons$EraserKt$lambda$1962472440$1 value = ComposableSingletons$EraserKt$lambda$1962472440$1.INSTANCE;
        // The key 1962472440 matches the number in the field name, and the wrapper holds the
        // shared instance rather than a new body.
        lambda$1962472440 = new ComposableLambdaImpl(1962472440, value, false);
    }
}
