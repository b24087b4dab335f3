package org.valnoria.gospelforkids.startup

import android.content.Context
import androidx.startup.Initializer
import co.touchlab.kermit.Logger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.log.FileLogWriter
import org.valnoria.mobile.log.FileLoggingTree
import timber.log.Timber

class LoggingInitializer : Initializer<Unit> {

    /**
     * While developer mode is on, Kermit and Timber also write to the app's log file; the app
     * instance id heads the log so that a log can be matched to its install.
     */
    override fun create(context: Context) {
        val injector = EntryPointAccessors.fromApplication(context, LoggingInitializerInjector::class.java)
        if (runBlocking { injector.getDevSettingsRepository().isDeveloperModeEnabledFlow.first() }) {
            Logger.addLogWriter(FileLogWriter(context))
            Timber.plant(FileLoggingTree(context))
        }
        Logger.i { "App instance ${injector.getAboutPrefs().getAppInstanceId()}" }
    }

    // Developer mode is read after DevModeInitializer has brought it up to date.
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(DevModeInitializer::class.java)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LoggingInitializerInjector {
        fun getAboutPrefs(): AboutPrefs
        fun getDevSettingsRepository(): DevSettingsRepository
    }
}
