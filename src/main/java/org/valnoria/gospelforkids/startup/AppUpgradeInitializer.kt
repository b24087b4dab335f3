package org.valnoria.gospelforkids.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.util.AppUpgradeUtil

class AppUpgradeInitializer : Initializer<Unit> {

    /**
     * Removes what earlier versions left behind before anything opens a database, so this runs to
     * the end before startup goes on.
     */
    override fun create(context: Context) {
        val appUpgradeUtil = EntryPointAccessors.fromApplication(context, Injector::class.java).getAppUpgradeUtil()
        runBlocking { appUpgradeUtil.upgradeApp() }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injector {
        fun getAppUpgradeUtil(): AppUpgradeUtil
    }
}
