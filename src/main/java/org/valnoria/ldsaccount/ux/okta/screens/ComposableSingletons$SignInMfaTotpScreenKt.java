/*
 * Creates, once at class load, the two composable lambdas for the MFA TOTP screen, each under its
 * own fixed key. lambda_1 wraps the text body with id 0, and lambda_2 wraps
 * SignInSharedUiKt$SigninBottomButtons$1$1$2.INSTANCE$1.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SignInMfaTotpScreenKt {
    public static final ComposableLambdaImpl lambda_1;
    public static final ComposableLambdaImpl lambda_2;

    static {
        lambda_1 = new ComposableLambdaImpl(-23568010, ComposableSingletons$SignInMfaTotpScreenKt$lambda_1$1.INSTANCE, false);
        lambda_2 = new ComposableLambdaImpl(-448948576, SignInSharedUiKt$SigninBottomButtons$1$1$2.INSTANCE$1, false);
    }
}
