/*
 * Supplies the Cast framework's options, which point every session at the default media receiver.
 */
package org.valnoria.mobile.media.cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

/**
 * The Cast options the manifest names (meta-data OPTIONS_PROVIDER_CLASS_NAME): casts to the default
 * media receiver.
 */
class CastOptionsProvider : OptionsProvider {
    /**
     * Built anew on each call, and no other option is set.
     */
    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .build()

    /**
     * Null adds no session providers beyond the framework's own.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
