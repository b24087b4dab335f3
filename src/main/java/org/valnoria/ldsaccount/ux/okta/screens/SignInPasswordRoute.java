/*
 * Serializable singleton navigation route that implements SignInNavigationRoute; serializer()
 * returns a KSerializer built lazily on the first call and reused afterwards.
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
public final class SignInPasswordRoute implements SignInNavigationRoute {
    public static final SignInPasswordRoute INSTANCE = new SignInPasswordRoute();
    /**
     * PUBLICATION means concurrent first calls may each run the factory
     * (ImageAsset$$ExternalSyntheticLambda0 created with 21), yet all callers receive the same
     * stored value.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageAsset$$ExternalSyntheticLambda0(21));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
