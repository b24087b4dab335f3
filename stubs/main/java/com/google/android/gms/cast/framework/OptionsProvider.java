/*
 * Stand-in for Google Cast's OptionsProvider (com.google.android.gms:play-services-cast-framework), written
 * for this project: what the app implements to give CastContext its options.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
