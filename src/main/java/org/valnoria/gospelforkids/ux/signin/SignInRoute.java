/*
 * One shared navigation route object for the sign-in screen. Its serializer is built on first
 * request and then cached.
 */
package org.valnoria.gospelforkids.ux.signin;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.valnoria.mobile.image.ImageAsset$$ExternalSyntheticLambda0;
import org.valnoria.mobile.navigation.NavigationRoute;

@Serializable
public final class SignInRoute implements NavigationRoute {
    public static final int $stable = 0;
    public static final SignInRoute INSTANCE = new SignInRoute();
    /**
     * With PUBLICATION mode, concurrent first callers may all run the initializer, yet every
     * caller gets the same stored serializer.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageAsset$$ExternalSyntheticLambda0(14));

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }
}
