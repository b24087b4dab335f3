package org.valnoria.mobile.about.remoteconfig

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.valnoria.gospelforkids.model.webservice.serverUrl
import org.valnoria.mobile.network.NetworkUtil

/**
 * Base of the about library's remote configurations: small JSON files that an outside server
 * hands out.
 */
open class BaseRemoteConfig(context: Context) {

    val networkUtil = NetworkUtil(context.getSystemService(ConnectivityManager::class.java))

    /**
     * Blocking; null when the server answers with an error status or a body that does not parse.
     * Network failures are thrown.
     */
    fun <T> requestConfig(url: String, deserializer: DeserializationStrategy<T>): T? {
        val request = Request.Builder().url(serverUrl(url)).build()
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            runCatching { json.decodeFromString(deserializer, response.body!!.string()) }.getOrNull()
        }
    }

    private companion object {
        val client = OkHttpClient()
        val json = Json { ignoreUnknownKeys = true }
    }
}
