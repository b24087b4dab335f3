/*
 * Serializable singleton route object that implements no interface; serializer() returns a
 * KSerializer built on the first call and reused afterwards.
 */
package org.valnoria.ldsaccount.ux.okta.screens;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.valnoria.mobile.image.ImageAsset$$ExternalSyntheticLambda0;

@Serializable
public final class SignInUsernameRoute {
    public static final SignInUsernameRoute INSTANCE = new SignInUsernameRoute();
    /**
     * The factory is ImageAsset$$ExternalSyntheticLambda0 created with 22; under PUBLICATION a
     * race may run it more than once, but only the first stored result is ever returned.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageAsset$$ExternalSyntheticLambda0(22));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
