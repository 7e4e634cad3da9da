/*
 * Runs once per process start, initialising the preferences helper and then starting Koin so
 * appModule's dependencies can be resolved.
 */
package com.lanberia.skin.minecraft

import android.app.Application
import com.ezteam.baseproject.utils.PreferencesUtils
import com.lanberia.skin.minecraft.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MinecraftApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        PreferencesUtils.init(this)
        setupKoin()
    }

    private fun setupKoin() {
        startKoin {
            // The Application context outlives every screen, so Koin never keeps a destroyed
            // Activity alive.
            androidContext(this@MinecraftApplication)
            modules(appModule)
        }
    }
}
