package org.valnoria.mobile.image

import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.size.Dimension
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Replaces ImageRenditions data with the URL of the rendition that best fits the target size, and
 * passes other data through unchanged.
 */
class ImageRenditionsInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val r = chain.request

        val data = r.data
        return when (data) {
            is ImageRenditions -> {
                val request = r.newBuilder()

                val renditions = data
                // Without a pixel size the request counts as 1x1, so the smallest rendition with
                // an area of at least 1 is chosen.
                val width = (chain.size.width as? Dimension.Pixels)?.px ?: 1
                val height = (chain.size.height as? Dimension.Pixels)?.px ?: 1
                request.data((renditions.getImageRendition(width, height)?.url ?: "").toHttpUrl())

                val newRequest = request.build()
                chain.proceed(newRequest)
            }
            else -> chain.proceed(r)
        }
    }
}
