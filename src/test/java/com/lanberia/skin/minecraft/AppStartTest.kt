/*
 * Launches the app through its launcher intent against the local API server. It checks that
 * MinecraftApplication and MainActivity with one HomeFragment come up and that the home rows show
 * the server's items. It then forces a rebind of every row and checks that each row's inner list
 * still has one item decoration.
 */
package com.lanberia.skin.minecraft

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.skin.minecraft.screen.MainActivity
import com.lanberia.skin.minecraft.screen.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest : StubbedAppTest() {

    @Test
    fun startsThroughManifestToHomeRowsOfTheApi() {
        assertTrue(RuntimeEnvironment.getApplication() is MinecraftApplication)
        val rows = home()
        // The rows live in the hosting activity, so its fragment manager can be searched for the
        // home fragment.
        val activity = rows.context as FragmentActivity
        assertTrue(activity is MainActivity)
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().size)
        // Each row shows its title and a More button, then its shown cards' texts; row 0 has one
        // card and row 2 has two.
        assertEquals(listOf("Popular Addons", "More", "More Animals", "15320"), shownTexts(rows.getChildAt(0)))
        assertEquals(listOf("Popular Maps", "More", "Sky Island", "30112", "Castle Siege", "12050"), shownTexts(rows.getChildAt(2)))

        // Rebinding the rows keeps one divider in each row's list.
        rows.adapter!!.notifyDataSetChanged()
        // Waits for the layout pass that applies the change before decorations are counted.
        waitUntil { !rows.hasPendingAdapterUpdates() }
        assertEquals(List(6) { 1 }, (0 until 6).map { rows.getChildAt(it).findViewById<RecyclerView>(R.id.rcv_items).itemDecorationCount })
    }
}
