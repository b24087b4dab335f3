/*
 * Declares the settings navigation destination as a serializable route with one shared INSTANCE
 * and no state. $stable is 0. serializer() builds its KSerializer lazily on first use, in
 * PUBLICATION mode, and returns that cached serializer on later calls.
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
public final class SettingsRoute implements NavigationRoute {
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ImageAsset$$ExternalSyntheticLambda0(9));
    public static final int $stable = 0;
    public static final SettingsRoute INSTANCE;

    static {
        SettingsRoute settingsRoute = new SettingsRoute();
        INSTANCE = settingsRoute;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
