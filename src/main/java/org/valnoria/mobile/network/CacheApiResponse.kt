package org.valnoria.mobile.network

/**
 * The outcome of a cached request. A Success without data is an unchanged (304) answer; etag and
 * lastModified come from the response headers.
 */
sealed class CacheApiResponse<out T> {
    data class Success<T>(val data: T?, val etag: String?, val lastModified: String?) : CacheApiResponse<T>()

    data class Error(val throwable: Throwable) : CacheApiResponse<Nothing>()
}
