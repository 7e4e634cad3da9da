/*
 * Walks the browse paths against the local API server. A home tab opens a type's list, whose row
 * opens details, and a row's More opens the hot list of its type. A card opens details with
 * related items and further navigation. An API error ends in a toast with the loading dialog
 * hidden. Each step starts, through next, the activity the previous one asked for, then waits for
 * its list to fill.
 */
package com.lanberia.skin.minecraft

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.skin.minecraft.screen.details.DetailsActivity
import com.lanberia.skin.minecraft.screen.more.MinecraftMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowseTest : StubbedAppTest() {

    private fun list(activity: Activity, size: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.rcv_items)
        // Waits for the expected item count and at least one laid-out child, since callers use
        // getChildAt right after.
        waitUntil { list.adapter!!.itemCount == size && list.childCount > 0 }
        return list
    }

    /**
     * Joins every shown text below the view, so a single TextView gives just its text.
     */
    private fun text(activity: Activity, id: Int) = shownTexts(activity.findViewById(id)).joinToString()

    @Test
    fun tabOpensTypeListWhoseRowOpensDetails() {
        val rows = home()
        rows.rootView.findViewById<View>(R.id.skins_view).performClick()
        val more = next(rows.context as Activity)
        assertTrue(more is MinecraftMoreActivity)
        assertEquals("Skins", text(more, R.id.tv_name))
        val list = list(more, 8)
        assertEquals(listOf("Steve Knight", "PixelArt", "41200"), shownTexts(list.getChildAt(0)))
        assertEquals(listOf("Robot", "Unknown", "28400"), shownTexts(list.getChildAt(2)))

        // The eighth item of the Skins list must open the details of Farmer.
        list.getChildAt(7).performClick()
        val details = next(more)
        assertTrue(details is DetailsActivity)
        assertEquals("Farmer", text(details, R.id.tv_name))
    }

    @Test
    fun rowMoreOpensHotListOfItsType() {
        val rows = home()
        rows.getChildAt(0).findViewById<View>(R.id.btn_more).performClick()
        val more = next(rows.context as Activity)
        assertEquals("Popular Addons", text(more, R.id.tv_name))
        // shownTexts on the whole list covers its single item.
        assertEquals(listOf("More Animals", "BlockSmith", "15320"), shownTexts(list(more, 1)))
    }

    @Test
    fun cardOpensDetailsWithSixRelatedItems() {
        val rows = home()
        rows.getChildAt(3).findViewById<RecyclerView>(R.id.rcv_items).getChildAt(0).performClick()
        val details = next(rows.context as Activity)
        assertEquals("Steve Knight", text(details, R.id.tv_name))
        assertEquals("PixelArt", text(details, R.id.tv_author))
        assertEquals("Steve Knight for Minecraft: download and play.", text(details, R.id.tv_description))
        val related = list(details, 6)
        // The progress bar must be gone once the related items have loaded.
        assertEquals(View.GONE, details.findViewById<View>(R.id.circularProgressBar).visibility)

        details.findViewById<View>(R.id.btn_more).performClick()
        val more = shadowOf(details).nextStartedActivity
        // The intent from More is only inspected, not started, so its extras carry the type and
        // the hot flag.
        assertEquals(4, more.getIntExtra("MINECRAFT_TYPE_ID", 0))
        assertTrue(more.getBooleanExtra("HOT_ITEM", false))

        related.getChildAt(1).performClick()
        // Opening a related item finishes the current details screen rather than stacking a new
        // one on it.
        assertTrue(details.isFinishing)
        val ninja = next(details)
        assertEquals("Ninja", text(ninja, R.id.tv_name))
        ninja.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(ninja.isFinishing)
    }

    @Test
    fun apiErrorIsToastedAndEndsLoading() {
        // Points the app at a path the server does not serve, so every API call answers 404.
        System.setProperty("minecraft.api.url", stub.url() + "missing/")
        launch()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast())
        // Also passes when no dialog was ever created, since a null dialog compares unequal to
        // true.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
