/*
 * Fetches or creates a single AES key under a fixed alias in the Android Keystore, loading the
 * keystore lazily and reusing it while it is still referenced.
 */
package org.valnoria.mobile.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import co.touchlab.kermit.Logger
import java.lang.ref.WeakReference
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class AndroidLocalEncryptionUtil {
    private var keyStoreWeakReference: WeakReference<KeyStore> = WeakReference(null)

    /**
     * Synchronized so that concurrent callers share one loaded instance; the weak reference lets
     * the keystore be collected and then reloaded on the next call.
     */
    private fun getKeyStore() = synchronized(this) {
        keyStoreWeakReference.get() ?: KeyStore.getInstance("AndroidKeyStore")
            .apply { load(null) }
            .also { keyStoreWeakReference = WeakReference(it) }
    }

    fun getKey(create: Boolean): SecretKey {
        val keyAlias = "OAUTH_PREFS_KEY"
        val secretKey = (getKeyStore().getKey(keyAlias, null))

        // With create true, a missing key becomes a new 256-bit AES/GCM key without padding; with
        // create false, a missing key fails the check below with IllegalStateException.
        return if (secretKey == null && create) {
            Logger.d { "Generating key for alias: $keyAlias" }
            val keyGenParams = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(false)
                .setKeySize(256)
                .build()

            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGenerator.init(keyGenParams)
            keyGenerator.generateKey()
        } else {
            checkNotNull(secretKey) { "Key not found" }
            check(secretKey is SecretKey) { "Unexpected key type" }
            secretKey
        }
    }
}
