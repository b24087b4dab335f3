package org.valnoria.gospelforkids.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig

class RemoteConfigInitializer : Initializer<Unit> {

    /**
     * Activates the remote configuration before anything reads it: the first start waits for a
     * fetch, later starts activate what the previous fetch brought.
     */
    override fun create(context: Context) {
        val remoteConfig = EntryPointAccessors.fromApplication(context, RemoteConfigInitializerInjector::class.java).getRemoteConfig()
        runBlocking { remoteConfig.runInitialConfig() }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RemoteConfigInitializerInjector {
        fun getRemoteConfig(): RemoteConfig
    }
}
