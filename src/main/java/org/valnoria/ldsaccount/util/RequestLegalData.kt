package org.valnoria.ldsaccount.util

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the legal document dates. A failed request, or a body that is not the dates JSON, throws
 * IOException.
 */
fun OkHttpClient.requestLegalData(request: Request): LegalDataDto =
    newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("Legal dates request failed: ${response.code}")
        try {
            AccountJson.json.decodeFromString<LegalDataDto>(response.body?.string().orEmpty())
        } catch (e: IllegalArgumentException) {
            throw IOException("Invalid legal dates", e)
        }
    }
