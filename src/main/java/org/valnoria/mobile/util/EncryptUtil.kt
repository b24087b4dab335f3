package org.valnoria.mobile.util

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object EncryptUtil {
    /**
     * Decrypts a value stored as "<ciphertext>:<iv>" (both URL-safe Base64) with the AES/GCM key of
     * AndroidLocalEncryptionUtil. Returns null for a null value, or when it cannot be decrypted.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun decrypt(value: String?): String? = value?.let {
        runCatching {
            val (bytes, initVector) = it.split(":").map { part -> Base64.UrlSafe.decode(part) }
            Cipher.getInstance("AES/GCM/NoPadding").run {
                init(Cipher.DECRYPT_MODE, AndroidLocalEncryptionUtil().getKey(create = false), GCMParameterSpec(128, initVector))
                doFinal(bytes).decodeToString()
            }
        }.getOrNull()
    }
}
