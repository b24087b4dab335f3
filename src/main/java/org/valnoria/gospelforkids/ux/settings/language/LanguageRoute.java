/*
 * A single shared navigation route for the language settings screen, which hands out its
 * serializer lazily.
 */
package org.valnoria.gospelforkids.ux.settings.language;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.valnoria.mobile.image.ImageAsset$$ExternalSyntheticLambda0;
import org.valnoria.mobile.navigation.NavigationRoute;

@Serializable
public final class LanguageRoute implements NavigationRoute {
    public static final int $stable = 0;
    public static final LanguageRoute INSTANCE = new LanguageRoute();
    /**
     * In PUBLICATION mode, threads racing on the first call may each run the initializer, but only
     * one result is kept and returned from then on.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageAsset$$ExternalSyntheticLambda0(13));

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }
}
