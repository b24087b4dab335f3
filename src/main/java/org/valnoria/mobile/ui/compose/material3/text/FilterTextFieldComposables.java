/*
 * Builds two composable lambdas once, when the class loads: closeIcon wraps
 * FilterTextFieldContent's close-icon body, and empty wraps its body that draws nothing.
 */
package org.valnoria.mobile.ui.compose.material3.text;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FilterTextFieldComposables {
    public static final ComposableLambdaImpl closeIcon;
    public static final ComposableLambdaImpl empty;
    static {
        new ComposableLambdaImpl(-1994892821, FilterTextFieldContent.TEXT, false);
        closeIcon = new ComposableLambdaImpl(-2078982969, FilterTextFieldContent.CLOSE_ICON, false);
        empty = new ComposableLambdaImpl(-1163441754, FilterTextFieldContent.EMPTY, false);
    }
}
