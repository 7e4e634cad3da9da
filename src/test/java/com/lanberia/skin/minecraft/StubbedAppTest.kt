package com.lanberia.skin.minecraft

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import stubs.ApiStub

/** Runs the app, as its launcher starts it, against the API stand-in in stubs/, on a tall screen. */
@Config(qualifiers = "w360dp-h1600dp")
abstract class StubbedAppTest {
    protected lateinit var stub: ApiStub

    @Before
    fun startStub() {
        stub = ApiStub()
        System.setProperty("minecraft.api.url", stub.url())
    }

    @After
    fun stopApp() {
        stopKoin()
        stub.stop()
        System.clearProperty("minecraft.api.url")
    }

    protected fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The home screen's category rows, once all six are shown. */
    protected fun home(): RecyclerView {
        val rows = launch().findViewById<RecyclerView>(R.id.rcv_category)
        waitUntil { rows.childCount == 6 }
        return rows
    }

    /** Starts the activity that the given one asked for last. */
    protected fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    protected fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** The texts of the shown text views, in screen order. */
    protected fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
