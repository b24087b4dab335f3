package org.valnoria.mobile.media.playlistcore.util

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Keeps the Wi-Fi radio awake while media is served over the local network. Safe to call in any
 * order: acquire holds the lock once however often it is called, and release lets it go only while
 * it is held.
 */
class SafeWifiLock(context: Context) {
    private val wifiLock: WifiManager.WifiLock? =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)
            ?.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "playlistcore:SafeWifiLock")
            ?.apply { setReferenceCounted(false) }

    fun acquire() {
        wifiLock?.takeUnless { it.isHeld }?.acquire()
    }

    fun release() {
        wifiLock?.takeIf { it.isHeld }?.release()
    }
}
