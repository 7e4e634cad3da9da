package com.lanberia.skin.minecraft

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the API stand-in and the app,
 * prints what the home screen shows and saves it to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : StubbedAppTest() {

    @Test
    fun start() {
        val activity = launch()
        val rows = activity.findViewById<RecyclerView>(R.id.rcv_category)
        waitUntil { rows.childCount > 0 && activity.findViewById<ImageView>(R.id.iv_minecraft).drawable != null }
        val screen = activity.window.decorView
        println(shownTexts(screen).joinToString("\n"))
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/home.png")
    }
}
