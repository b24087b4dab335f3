/*
 * Extends BaseRemoteConfig with an AboutRemoteConfigPrefs built from the same context that is
 * passed to the base class.
 */
package org.valnoria.mobile.about.remoteconfig.about

import android.app.Application
import android.content.Context
import org.valnoria.mobile.about.remoteconfig.BaseRemoteConfig

class AboutRemoteConfig : BaseRemoteConfig {

    val aboutRemoteConfigPrefs: AboutRemoteConfigPrefs

    /**
     * Both constructors forward the context to the superclass and create the prefs, so the val is
     * set on either path.
     */
    constructor(context: Application) : super(context) {
        aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(context)
    }

    constructor(context: Context) : super(context) {
        aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(context)
    }
}
