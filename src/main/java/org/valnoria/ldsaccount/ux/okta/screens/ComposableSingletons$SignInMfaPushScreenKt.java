/*
 * Holds one ComposableLambdaImpl, created once at class load and shared by every caller, that
 * wraps SignInSharedUiKt$SigninBottomButtons$1$1$2.INSTANCE under a fixed key.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SignInMfaPushScreenKt {
    public static final ComposableLambdaImpl lambda_1;

    static {
        lambda_1 = new ComposableLambdaImpl(2001214144, SignInSharedUiKt$SigninBottomButtons$1$1$2.INSTANCE, false);
    }
}
