/*
 * Creates, once at class load, two shared composable lambdas. lambda_1 wraps the text body with id
 * 1 from ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1, and lambda_2 wraps
 * SignInSharedUiKt$SigninBottomButtons$1$1$2.INSTANCE$2.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SignInUsernameScreenKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        lambda_1 = new ComposableLambdaImpl(-82190912, ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1.INSTANCE$1, false);
        lambda_2 = new ComposableLambdaImpl(1800310486, SignInSharedUiKt$SigninBottomButtons$1$1$2.INSTANCE$2, false);
    }
}
