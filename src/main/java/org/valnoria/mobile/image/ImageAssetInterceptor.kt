/*
 * Turns Coil requests whose data is an ImageAssetId or an ImageAsset into requests for an HTTP URL
 * built for the target size, then passes every request on down the chain. Requests with any other
 * data go on unchanged.
 */
package org.valnoria.mobile.image

import co.touchlab.kermit.Logger
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.size.Dimension
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.valnoria.mobile.data.ImageAssetId

class ImageAssetInterceptor : Interceptor {

    val baseUrl: () -> String = imgsAssetsServerImagesBaseUrl

    fun createRequestUrl(chain: Interceptor.Chain, imageAsset: ImageAsset): HttpUrl {
        // Only a pixel dimension is used, and any other dimension falls back to 1.
        val width = chain.size.width.let { if (it is Dimension.Pixels) it.px else 1 }
        val height = chain.size.height.let { if (it is Dimension.Pixels) it.px else 1 }
        val url = imageAsset.toUrl(width, height, baseUrl)
        // Parsing throws if toUrl returned an empty string for a blank id, and this happens before
        // the try below.
        return url.toHttpUrl()
    }

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        var request = chain.request

        when (val requestData = chain.request.data) {
            is ImageAssetId -> {
                // A bare id gets the default region, size and format.
                val callImageAsset = ImageAsset(requestData)
                val newRequest = request.newBuilder()
                    .data(createRequestUrl(chain, callImageAsset))
                    .build()
                request = newRequest
            }

            is ImageAsset -> {
                val newRequest = request.newBuilder()
                    .data(createRequestUrl(chain, requestData))
                    .build()
                request = newRequest
            }

            else -> {
                // do nothing
            }
        }

        // An OutOfMemoryError while loading is logged and returned as an ErrorResult with no
        // drawable, rather than being thrown on.
        return try {
            chain.proceed(request)
        } catch (e: OutOfMemoryError) {
            Logger.e("Out of Memory requesting image [${request.data}]", e)
            ErrorResult(
                drawable = null,
                request = request,
                throwable = e,
            )
        }
    }
}
