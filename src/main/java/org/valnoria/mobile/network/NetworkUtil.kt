/*
 * Tells whether the device has a usable network, both as a one-time check and as a flow of
 * changes. The flow starts with isConnected and then follows the default network's available and
 * lost callbacks, dropping repeats.
 */
package org.valnoria.mobile.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkUtil(private val connectivityManager: ConnectivityManager) {

    /**
     * True when there is an active network over Wi-Fi, cellular or Ethernet.
     */
    fun isConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
            // Other transports, such as Bluetooth, count as not connected. With no active network
            // the capabilities are null, and == true turns that into false.
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } == true

    /**
     * Emits the current state first, then each change of the default network while collected.
     */
    fun getNetworkAvailableFlow(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        // The current state is sent before registering, so collectors get a value at once. When a
        // network exists, the callback's first onAvailable repeats true, and distinctUntilChanged
        // drops it.
        trySend(isConnected())
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the flow open while it is collected and unregisters the callback when collection
        // is cancelled.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
