/*
 * Holds one static ComposableLambdaImpl that wraps the shared settings lambda singleton under the
 * key given as its first argument. It is built once when the class loads, not on each composition.
 */
package org.valnoria.gospelforkids.ux.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();

    private static Function2 lambda$1099272019 = new ComposableLambdaImpl(1099272019, ComposableSingletons$SettingsScreenKt$lambda$1099272019$1.INSTANCE, false);
}
