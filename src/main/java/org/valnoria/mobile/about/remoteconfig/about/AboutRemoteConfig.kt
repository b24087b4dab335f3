package org.valnoria.mobile.about.remoteconfig.about

import android.app.Application
import android.content.Context
import androidx.work.WorkRequest
import com.google.android.gms.cast.zzw

class AboutRemoteConfig : WorkRequest.Builder {

    /**
     * Both constructors set this with the same arguments, so it is set whichever one runs.
     */
    val aboutRemoteConfigPrefs: zzw

    constructor(context: Application) : super(context) {
        aboutRemoteConfigPrefs = zzw(context, 25)
    }

    constructor(context: Context) : super(context) {
        aboutRemoteConfigPrefs = zzw(context, 25)
    }
}
