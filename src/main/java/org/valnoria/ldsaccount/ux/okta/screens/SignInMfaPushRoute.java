/*
 * Serializable singleton navigation route that implements SignInNavigationRoute; serializer()
 * builds its KSerializer on the first call and returns the cached one afterwards.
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
public final class SignInMfaPushRoute implements SignInNavigationRoute {
    public static final SignInMfaPushRoute INSTANCE = new SignInMfaPushRoute();
    /**
     * With PUBLICATION, racing first calls may each run the factory
     * (ImageAsset$$ExternalSyntheticLambda0 created with 19), but they all see the single value
     * stored first.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageAsset$$ExternalSyntheticLambda0(19));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
