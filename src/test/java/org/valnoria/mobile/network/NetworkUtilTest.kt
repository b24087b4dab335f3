/*
 * Checks NetworkUtil against Robolectric's ConnectivityManager shadow. isConnected follows the
 * active network's capabilities and info, and the availability flow follows a network callback it
 * registers while collected.
 */
package org.valnoria.mobile.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkUtilTest {
    private val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkUtil = NetworkUtil(cm)

    @Test
    fun isConnectedFollowsTheActiveNetwork() {
        // Robolectric's default active network counts as connected.
        assertTrue(networkUtil.isConnected())
        // an active network without a Wi-Fi, cellular or Ethernet transport is not a connection
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertFalse(networkUtil.isConnected())
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(networkUtil.isConnected())
    }

    @Test
    fun availableFlowStartsWithTheStateAndFollowsTheDefaultNetwork() = runBlocking {
        val values = mutableListOf<Boolean>()
        // The unconfined collector runs until it first suspends, so the callback is registered and
        // the starting state recorded before the next line.
        val job = launch(Dispatchers.Unconfined) { networkUtil.getNetworkAvailableFlow().collect { values += it } }
        val callback = shadowOf(cm).networkCallbacks.single()
        val network = cm.activeNetwork!!
        callback.onAvailable(network)
        callback.onLost(network)
        callback.onAvailable(network)
        job.cancelAndJoin()
        // The first onAvailable, while already available, adds no value: the list is the starting
        // state, then the lost and regained network.
        assertEquals(listOf(true, false, true), values)
        // Cancelling the collector must unregister its callback.
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
    }
}
