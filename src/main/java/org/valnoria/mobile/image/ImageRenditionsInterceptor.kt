/*
 * A Coil interceptor that turns ImageRenditions request data into a concrete URL for the resolved
 * target size; any other data passes through unchanged.
 */
package org.valnoria.mobile.image

import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.size.Dimension
import okhttp3.HttpUrl.Companion.toHttpUrl

class ImageRenditionsInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request

        val data = request.data
        return when (data) {
            is ImageRenditions -> {
                val builder = request.newBuilder()

                // Non-pixel dimensions fall back to 1. With no rendition chosen, toHttpUrl
                // receives an empty string and throws.
                val width = (chain.size.width as? Dimension.Pixels)?.px ?: 1
                val height = (chain.size.height as? Dimension.Pixels)?.px ?: 1
                builder.data((data.getImageRendition(width, height)?.url ?: "").toHttpUrl())

                chain.proceed(builder.build())
            }
            else -> chain.proceed(request)
        }
    }
}
