/*
 * Turns a downloaded skin image or world archive into a Minecraft import file and returns that
 * file's path. A skin gets a pack folder under the pamobile skins folder, built with CommonUtils
 * and zipped into an .mcpack. A world is unpacked into a world folder in the app's files
 * directory, and that world's contents are rezipped into an .mcworld.
 */
package com.lanberia.skin.minecraft.utils

import android.content.Context
import com.blankj.utilcode.util.ZipUtils
import com.lanberia.skin.minecraft.model.MinecraftModel
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile
import org.apache.commons.io.FilenameUtils

class MinecraftUtils(var context: Context) {
  /**
   * Made on first use, so the folder exists before loadFileMCWorld unpacks into it.
   */
  private val parentFolder: String by lazy {
    File(
        context.filesDir.path + File.separator + "world"
    ).run {
      if (!exists()) {
        mkdir()
      }
      path
    }
  }

  /**
   * Builds skins/<base name> holding the image, manifest.json and skin.json, then zips it into
   * <base name>.mcpack beside it. A failed copy or zip throws, so no pack is returned without the
   * image.
   */
  suspend fun loadFileSkinMCPack(pathImageCache: String, model: MinecraftModel): String {
    val pathSkins = CommonUtils.getFolderPath(CommonUtils.PA_MOBILE_MINECRAFT_DIR + File.separator + "skins")
    val pathImage = pathSkins + File.separator + FilenameUtils.getName(model.fileUrl)
    val pathSkinFolder =
        CommonUtils.getFolderPath(pathSkins + File.separator + FilenameUtils.getBaseName(model.fileUrl))
    val pathMCPack = pathSkinFolder + ".mcpack"
    // The image goes to the skins folder first, and that copy is then copied into the pack folder.
    CommonUtils.copyFolder(
        File(pathImageCache), File(pathImage)
    )
    CommonUtils.copyFolder(
        File(pathImage), File(pathSkinFolder + File.separator + FilenameUtils.getName(model.fileUrl))
    )
    CommonUtils.generateSkinManifest(
        file = File(pathSkinFolder + File.separator + "manifest.json"),
        skinName = FilenameUtils.getBaseName(model.fileUrl)
    )
    CommonUtils.generateSkinJson(
        file = File(pathSkinFolder + File.separator + "skin.json"),
        skinName = FilenameUtils.getBaseName(model.fileUrl)
    )
    CommonUtils.zipFileAtPath(pathSkinFolder, pathMCPack)
    return pathMCPack
  }

  suspend fun loadFileMCWorld(pathCache: String, model: MinecraftModel): String {
    unzipInto(pathCache, parentFolder)
    // For an archive named "castle.zip" this reads world/castle and writes world/castle.mcworld;
    // without a top-level "castle" folder, getAllFilePath returns an empty list.
    val filePath = parentFolder + File.separator + FilenameUtils.getBaseName(model.fileUrl)
    val fileZip = "$filePath.mcworld"
    val listFiles = CommonUtils.getAllFilePath(filePath)
    ZipUtils.zipFiles(listFiles, fileZip)
    return fileZip
  }

  private fun unzipInto(zipPath: String, destDir: String) {
    val base = File(destDir).canonicalFile
    ZipFile(zipPath).use { zipFile ->
      for (entry in zipFile.entries().asSequence()) {
        val target = File(base, entry.name).canonicalFile
        // Canonical paths resolve "..", so an entry such as "../x" that lands outside destDir is
        // skipped, as is one naming destDir itself.
        if (!target.path.startsWith(base.path + File.separator)) continue
        if (entry.isDirectory) {
          target.mkdirs()
        } else {
          // Parents are created because a file entry can come before its folder entry, or without
          // one.
          target.parentFile?.mkdirs()
          zipFile.getInputStream(entry).use { input ->
            FileOutputStream(target).use { output -> input.copyTo(output) }
          }
        }
      }
    }
  }
}
