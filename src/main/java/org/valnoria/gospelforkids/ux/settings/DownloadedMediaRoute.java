/*
 * Defines a serializable navigation route with no fields and a single shared INSTANCE. Its
 * serializer is created on the first serializer() call and then cached. PUBLICATION mode lets
 * concurrent first callers each run the initializer, but only one result is kept and returned from
 * then on.
 */
package org.valnoria.gospelforkids.ux.settings;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.valnoria.mobile.image.ImageAsset$$ExternalSyntheticLambda0;
import org.valnoria.mobile.navigation.NavigationRoute;

@Serializable
public final class DownloadedMediaRoute implements NavigationRoute {
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageAsset$$ExternalSyntheticLambda0(8));
    public static final int $stable = 0;
    public static final DownloadedMediaRoute INSTANCE;

    static {
        DownloadedMediaRoute downloadedMediaRoute = new DownloadedMediaRoute();
        INSTANCE = downloadedMediaRoute;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
