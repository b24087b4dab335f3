/*
 * Holds content, a composable lambda that wraps the classId-0 OverflowMenuContent singleton. It is
 * built once, when the class is initialised.
 */
package org.valnoria.mobile.ui.compose.material3.menu;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OverflowMenuComposables {
    public static final ComposableLambdaImpl content;
    static {
        content = new ComposableLambdaImpl(480718680, OverflowMenuContent.INSTANCE, false);
        new ComposableLambdaImpl(-1944323863, OverflowMenuContent.THIRD_INSTANCE, false);
        new ComposableLambdaImpl(-176679764, OverflowMenuContent.SECOND_INSTANCE, false);
        new ComposableLambdaImpl(920908515, OverflowMenuContent.FOURTH_INSTANCE, false);
    }
}
