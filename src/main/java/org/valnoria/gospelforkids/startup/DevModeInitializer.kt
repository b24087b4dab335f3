package org.valnoria.gospelforkids.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository

class DevModeInitializer : Initializer<Unit> {

    /**
     * Asks the MobileDev app for the developer mode and its expiry at every start, so an expired
     * developer mode is off before anything reads it.
     */
    override fun create(context: Context) {
        val devSettingsRepository = EntryPointAccessors.fromApplication(context, DevModeInitializerInjector::class.java).getDevSettingsRepository()
        runBlocking { devSettingsRepository.updateDevMode() }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DevModeInitializerInjector {
        fun getDevSettingsRepository(): DevSettingsRepository
    }
}
