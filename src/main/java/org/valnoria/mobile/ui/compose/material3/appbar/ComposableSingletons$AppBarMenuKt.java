/*
 * Keeps one ComposableLambdaImpl, built once in the static initializer and keyed 1854347492,
 * around the app bar icon lambda singleton.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AppBarMenuKt {
    public static final ComposableLambdaImpl lambda$1854347492;

    static {
        lambda$1854347492 = new ComposableLambdaImpl(1854347492, ComposableSingletons$AppBarMenuKt$lambda$1854347492$1.INSTANCE, false);
    }
}
