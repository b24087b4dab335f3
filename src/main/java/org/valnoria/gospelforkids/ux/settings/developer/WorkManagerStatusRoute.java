/*
 * Marks the work manager status screen as a serializable navigation destination, exposed as one
 * shared instance.
 */
package org.valnoria.gospelforkids.ux.settings.developer;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.valnoria.mobile.image.ImageAsset$$ExternalSyntheticLambda0;
import org.valnoria.mobile.navigation.NavigationRoute;

@Serializable
public final class WorkManagerStatusRoute implements NavigationRoute {
    public static final int $stable = 0;
    public static final WorkManagerStatusRoute INSTANCE = new WorkManagerStatusRoute();
    /**
     * The serializer comes from the shared lambda with argument 12, built on the first
     * serializer() call and reused afterwards; PUBLICATION mode tolerates racing first calls and
     * keeps one result.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new ImageAsset$$ExternalSyntheticLambda0(12));

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
