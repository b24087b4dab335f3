/*
 * Marks the about screen as a serializable navigation destination, exposed as one shared instance
 * whose serializer is cached.
 */
package org.valnoria.gospelforkids.ux.settings.about;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.valnoria.mobile.image.ImageAsset$$ExternalSyntheticLambda0;
import org.valnoria.mobile.navigation.NavigationRoute;

@Serializable
public final class AboutRoute implements NavigationRoute {
    public static final int $stable = 0;
    public static final AboutRoute INSTANCE = new AboutRoute();
    /**
     * PUBLICATION mode lets racing first calls each build a serializer, but only the first one
     * stored is ever returned.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new ImageAsset$$ExternalSyntheticLambda0(10));

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
