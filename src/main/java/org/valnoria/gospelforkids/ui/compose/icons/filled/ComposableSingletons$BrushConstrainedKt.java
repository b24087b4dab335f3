/*
 * Builds one composable lambda when the class initializes, around the field-free
 * ComposableSingletons$BrushConstrainedKt$1.INSTANCE.
 */
package org.valnoria.gospelforkids.ui.compose.icons.filled;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BrushConstrainedKt {

    public static final ComposableSingletons$BrushConstrainedKt INSTANCE = new ComposableSingletons$BrushConstrainedKt();
    private static Function2 _lambda$_215278904;

    static {
        ComposableSingletons$BrushConstrainedKt$1 value = ComposableSingletons$BrushConstrainedKt$1.INSTANCE;
        // The key -215278904 matches the number in the field name, and the wrapper holds the
        // shared instance rather than a new body.
        _lambda$_215278904 = new ComposableLambdaImpl(-215278904, value, false);
    }
}
