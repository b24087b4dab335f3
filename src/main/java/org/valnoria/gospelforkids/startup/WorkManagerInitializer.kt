/*
 * An androidx.startup initializer with no dependencies. It takes a HiltWorkerFactory and a
 * WorkScheduler from the singleton Hilt component through an entry point. It returns the
 * WorkManager it configured, so initializers that depend on it receive that instance.
 */
package org.valnoria.gospelforkids.startup

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.work.WorkScheduler

/**
 * Starts WorkManager with the app's worker factory (WorkManager's own initializer is removed from
 * the manifest), then queues the periodic work and a content update.
 */
class WorkManagerInitializer : Initializer<WorkManager> {

    override fun create(context: Context): WorkManager {
        val injector = EntryPointAccessors.fromApplication(context, WorkManagerInitializerInjector::class.java)
        // initialize must run before getInstance and before any scheduling, or WorkManager has no
        // configuration. Calling initialize a second time throws.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(injector.getWorkerFactory()).build())
        val workScheduler = injector.getWorkScheduler()
        // Blocks the startup thread until the periodic work is queued. updateContent is not a
        // suspend call and runs only after that.
        runBlocking { workScheduler.schedulePeriodicWork() }
        workScheduler.updateContent()
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerInjector {
        fun getWorkScheduler(): WorkScheduler
        fun getWorkerFactory(): HiltWorkerFactory
    }
}
