/*
 * Marks the data store values screen as a serializable navigation destination with one shared
 * instance.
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
public final class DataStoreValuesRoute implements NavigationRoute {
    public static final int $stable = 0;
    public static final DataStoreValuesRoute INSTANCE = new DataStoreValuesRoute();
    /**
     * The serializer is built on the first serializer() call through the shared lambda chosen by
     * argument 11; under PUBLICATION, concurrent first calls may each build one, but all callers
     * get the first stored.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new ImageAsset$$ExternalSyntheticLambda0(11));

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
