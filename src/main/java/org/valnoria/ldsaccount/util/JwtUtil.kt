/*
 * One shared URL-safe Base64 codec that writes no '=' padding and reads input with or without it.
 */
package org.valnoria.ldsaccount.util

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
object JwtUtil {
    @JvmField
    val base64: Base64 = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL)
}
