package com.lanberia.skin.minecraft

import com.lanberia.skin.minecraft.screen.MainActivity
import com.lanberia.skin.minecraft.screen.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsThroughManifestToHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MinecraftApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.single() is HomeFragment)
    }
}
