/*
 * Holds a singleton plus one ComposableLambdaImpl wrapping CovenantPathContentLambda.INSTANCE.
 * Both are created once, at class initialisation, and the private constructor blocks further
 * instances.
 */
package org.valnoria.gospelforkids.ux.convenantpath;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class CovenantPathComposableSingletons {
    public static final CovenantPathComposableSingletons INSTANCE = new CovenantPathComposableSingletons();
    private static Function2 covenantPathContent = new ComposableLambdaImpl(-1383967201, CovenantPathContentLambda.INSTANCE, false);

    private CovenantPathComposableSingletons() {
    }
}
