/*
 * Presses Install on details screens against the local API server and checks what the app writes.
 * A skin pack is built into an .mcpack and handed to the game by a content URI. A world is zipped
 * into an .mcworld, with a toast when the game is absent. Nothing is downloaded when permission is
 * refused, and a failed download is toasted. Direct calls to MinecraftUtils and CommonUtils check
 * that a pack without its image throws, that world unzipping drops entries leaving the world
 * folder, and which paths getAllFilePath returns.
 */
package com.lanberia.skin.minecraft

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanberia.skin.minecraft.model.MinecraftModel
import com.lanberia.skin.minecraft.utils.CommonUtils
import com.lanberia.skin.minecraft.utils.MinecraftUtils
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InstallTest : StubbedAppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The component the app must target; installGame registers it so the package shows as
     * installed with a launchable main activity.
     */
    private val game = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")

    private fun installGame() {
        val packageManager = shadowOf(app.packageManager)
        packageManager.installPackage(PackageInfo().apply { packageName = game.packageName })
        packageManager.addActivityIfNotPresent(game)
        packageManager.addIntentFilterForActivity(
            game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Opens the details of the first card of a home row and presses Install. */
    private fun install(row: Int, granted: Boolean = true, beforeInstall: () -> Unit = {}): Activity {
        // Without this grant, Install leads to a permission request instead of a download.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val rows = home()
        rows.getChildAt(row).findViewById<RecyclerView>(R.id.rcv_items).getChildAt(0).performClick()
        val details = next(rows.context as Activity)
        // Runs once details are open but before Install, for instance to stop the server so that
        // only the file download fails.
        beforeInstall()
        details.findViewById<View>(R.id.btn_install).performClick()
        return details
    }

    private fun entries(path: String) = ZipFile(path).use { zip -> zip.entries().toList().map { it.name }.sorted() }

    /**
     * Counts cache entries with all-digit names, which these tests take as downloaded files.
     */
    private fun downloads() = app.cacheDir.list()!!.filter { it.matches(Regex("\\d+")) }

    @Test
    fun skinPackIsBuiltAndHandedToTheGame() {
        installGame()
        // CommonUtils keeps the external storage path of the first test in this JVM, as a device keeps one.
        ShadowEnvironment.setExternalStorageDirectory(File(CommonUtils.PA_MOBILE_MINECRAFT_DIR).parentFile!!.parentFile!!.toPath())
        val details = install(3)
        // The game intent is sent only after download and packing, so its arrival marks the
        // install as finished.
        waitUntil { shadowOf(details).peekNextStartedActivity() != null }

        assertEquals(1, downloads().size)
        val skins = File(Environment.getExternalStorageDirectory(), "games/pamobile/skins")
        assertTrue(File(skins, "steve_knight.png").isFile)
        // The loose folder holds manifest, skin definition and image; the .mcpack zips that folder
        // with entry names beginning with a slash.
        assertEquals(listOf("manifest.json", "skin.json", "steve_knight.png"), File(skins, "steve_knight").list()!!.sorted())
        assertEquals(listOf("/steve_knight/manifest.json", "/steve_knight/skin.json", "/steve_knight/steve_knight.png"),
            entries("$skins/steve_knight.mcpack"))

        val intent = shadowOf(details).nextStartedActivity
        assertEquals(game, intent.component)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/octet-stream", intent.type)
        // The pack is shared through the app's content provider under a path that mirrors its
        // place below external storage.
        assertEquals("content://com.lanberia.skin.minecraft.provider/games/pamobile/skins/steve_knight.mcpack",
            intent.data.toString())
    }

    @Test
    fun mapIsBuiltAndMissingGameIsToasted() {
        // No game is installed here, so the world is still built under filesDir/world but the app
        // toasts instead of launching.
        install(2)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.minecraft_not_found), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("db/CURRENT", "level.dat", "levelname.txt"), entries("${app.filesDir}/world/sky_island.mcworld"))
    }

    @Test
    fun failedDownloadIsToastedAndEndsLoading() {
        // Stopping the server after details have loaded makes only the file download fail.
        install(3) { stub.stop() }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun skinPackWithoutItsImageIsRefused() {
        // No image exists at the given path, so building the skin pack must throw
        // FileNotFoundException.
        val model = Gson().fromJson("""{"file_url": "http://host/files/lost.png", "type_id": "4"}""", MinecraftModel::class.java)
        assertThrows(FileNotFoundException::class.java) {
            runBlocking { MinecraftUtils(app).loadFileSkinMCPack(File(app.cacheDir, "lost").path, model) }
        }
    }

    @Test
    fun refusedPermissionDownloadsNothing() {
        val details = install(3, granted = false)
        val request = shadowOf(details).lastRequestedPermission
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // Gives background work time to start; waitUntil then idles the main looper once so that
        // any queued download step would have run.
        Thread.sleep(500)
        waitUntil { true }
        assertTrue(downloads().isEmpty())
    }

    @Test
    fun worldUnzipSkipsEntriesOutsideTheWorldFolder() {
        val zip = File(app.cacheDir, "evil.zip")
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            listOf("evil/level.dat", "../escaped.txt", "../world2/sibling.txt").forEach {
                out.putNextEntry(ZipEntry(it))
                out.write(1)
            }
        }
        val model = Gson().fromJson("""{"file_url": "http://host/files/evil.zip", "type_id": "3"}""", MinecraftModel::class.java)
        val world = runBlocking { MinecraftUtils(app).loadFileMCWorld(zip.path, model) }
        // Only level.dat is kept; the climbing entries would have landed directly in filesDir had
        // they been written.
        assertEquals(listOf("level.dat"), entries(world))
        assertFalse(File(app.filesDir, "escaped.txt").exists())
        assertFalse(File(app.filesDir, "world2").exists())
    }

    @Test
    fun allFilePathKeepsFoldersWholeAndSkipsMacosxFolders() {
        val root = File(app.cacheDir, "pack")
        listOf("a.txt", "sub/b.txt", "sub/deeper/c.txt", "__MACOSX/d.txt").forEach {
            File(root, it).apply { parentFile!!.mkdirs() }.writeText(it)
        }
        // Lists top-level files and folders, each folder as one path, and leaves out __MACOSX, so
        // nested files such as sub/b.txt do not appear.
        assertEquals(listOf("$root/a.txt", "$root/sub"), CommonUtils.getAllFilePath(root.path).sorted())
    }
}
