/*
 * Lazily builds and caches a single PreferenceDataStore for a Context property delegate. The store
 * is backed by EncryptedFileStorage over the file OauthConfig.preferences_enc, with the supplied
 * migrations run as its init task. The first getValue call builds the store under a lock, and
 * every later call returns the cached instance.
 */
package org.valnoria.ldsaccount.prefs

import android.content.Context
import androidx.datastore.core.AtomicInt
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

internal class EncryptedPreferenceDataStoreSingletonDelegate(
    private val corruptionHandler: AtomicInt,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) :
    ReadOnlyProperty<Context, PreferenceDataStore> {
    private val lock = Object()

    @Volatile
    private var instance: PreferenceDataStore? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): PreferenceDataStore {
        // The volatile field is read without locking on the fast path. The second null check
        // inside synchronized keeps two threads that both saw null from each building a store.
        return instance ?: synchronized(lock) {
            if (instance == null) {
                // The store is built from the application context rather than thisRef, so the
                // cached instance keeps only the application-wide Context.
                val applicationContext: Context = thisRef.applicationContext
                val produceFile: () -> java.io.File = {
                    applicationContext.dataStoreFile("OauthConfig.preferences_enc")
                }
                val storage =
                    EncryptedFileStorage(applicationContext, produceFile)

                instance = PreferenceDataStore(
                    dataStore = DataStoreImpl(
                        storage = storage,
                        initTasksList = listOf(
                            DataMigrationInitializer.getInitializer(
                                produceMigrations(
                                    applicationContext
                                )
                            )
                        ),
                        corruptionHandler = corruptionHandler,
                        scope = scope
                    )
                )
            }
            instance!!
        }
    }
}
