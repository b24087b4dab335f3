/*
 * Holds one ComposableLambdaImpl wrapper per composable body in this package. Each wrapper is
 * built once when the class loads and the same object is returned on every later access. Each
 * wrapper pairs a fixed integer key with one of the singleton bodies.
 */
package org.valnoria.gospelforkids.ux.coloring.detail.tools;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ColoringToolsKt {
    public static final ComposableSingletons$ColoringToolsKt INSTANCE = new ComposableSingletons$ColoringToolsKt();

    /**
     * The digits in the getter name getLambda$_1591284531$app_release match this key, -1591284531,
     * with an underscore in place of the minus sign.
     */
    private static Function2 dividerLambda1 = new ComposableLambdaImpl(-1591284531, ColoringToolsDividerLambda1.INSTANCE, false);

    private static Function2 dividerLambda2 = new ComposableLambdaImpl(-798181750, ColoringToolsDividerLambda2.INSTANCE, false);

    private static Function2 surfaceLambda = new ComposableLambdaImpl(120487139, ColoringToolsSurfaceLambda.INSTANCE, false);

    private static Function2 previewLambda = new ComposableLambdaImpl(313519614, ColoringToolsPreviewLambda.INSTANCE, false);

    /**
     * Private constructor, so INSTANCE is the only instance that exists.
     */
    private ComposableSingletons$ColoringToolsKt() {
    }

    public static Function2 getLambda$_1591284531$app_release() {
        return dividerLambda1;
    }

    public static Function2 getLambda$_798181750$app_release() {
        return dividerLambda2;
    }

    /**
     * Returns the preview wrapper, which ColoringToolsSurfaceLambda uses as its Surface content.
     */
    public static Function2 getLambda$313519614$app_release() {
        return previewLambda;
    }
}
