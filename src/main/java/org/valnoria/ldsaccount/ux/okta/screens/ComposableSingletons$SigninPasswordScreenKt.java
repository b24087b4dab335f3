/*
 * Creates, once at class load, two shared composable lambdas. lambda_1 wraps the text body with id
 * 2 from ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1, and lambda_2 wraps
 * SignInSharedUiKt$SigninBottomButtons$1$1$2.INSTANCE$3.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SigninPasswordScreenKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        lambda_1 = new ComposableLambdaImpl(107575477, ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1.INSTANCE$2, false);
        lambda_2 = new ComposableLambdaImpl(-1086902049, SignInSharedUiKt$SigninBottomButtons$1$1$2.INSTANCE$3, false);
    }
}
