/*
 * Serializable singleton navigation route that implements SignInNavigationRoute; its serializer is
 * built on first request and then cached.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.valnoria.ldsaccount.ui.compose.shared.SignInNavigationRoute;
import org.valnoria.mobile.image.ImageAsset$$ExternalSyntheticLambda0;

@Serializable
public final class SignInMfaOptionsRoute implements SignInNavigationRoute {
    public static final SignInMfaOptionsRoute INSTANCE = new SignInMfaOptionsRoute();
    /**
     * Under PUBLICATION, threads racing on the first call may each run the factory (an
     * ImageAsset$$ExternalSyntheticLambda0 created with 18), but every caller then gets the one
     * value stored first.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageAsset$$ExternalSyntheticLambda0(18));

    /**
     * After the first call, this returns the stored instance cast to KSerializer without running
     * the factory again.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
