package com.lanberia.skin.minecraft.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.ResponseBody
import org.apache.commons.io.FilenameUtils

object CommonUtils {

  val MINECRAFT_GAMES_DIR =
      Environment.getExternalStorageDirectory().path + "/games/com.mojang"
  val PA_MOBILE_MINECRAFT_DIR =
      Environment.getExternalStorageDirectory().path + "/games/pamobile"

  /**
   * Copies the body into the cache area under a millisecond-timestamp name and returns that path.
   * A null body or any thrown exception gives an empty string instead, so callers must check the
   * result.
   */
  fun saveBodyFile(body: ResponseBody?, context: Context): String {
    if (body == null) return ""
    val pathSave = context.cacheDir.path + File.separator + System.currentTimeMillis()
    try {
      val inputStream = body.byteStream()
      inputStream.use {
        val outputStream = FileOutputStream(pathSave)
        outputStream.use { fileOut ->
          val data = ByteArray(4 * 1024)
          var count: Int
          while (inputStream.read(data).also { count = it } != -1) {
            fileOut.write(data, 0, count)
          }
          fileOut.flush()
        }
      }
      return pathSave
    } catch (e: Exception) {
      Log.e("saveFile", e.toString())
      return ""
    }
  }

  /**
   * The files and folders directly in parentPath, each folder whole, so that zipping them keeps
   * their paths below parentPath. Folders whose name contains "_MACOSX" are skipped. An unlistable
   * or missing path yields an empty list.
   */
  fun getAllFilePath(parentPath: String): List<String> {
    val listFile = mutableListOf<String>()
    File(parentPath).listFiles()?.forEach { file ->
      if (file.isFile || file.isDirectory && !file.name.contains("_MACOSX")) {
        listFile.add(file.path)
      }
    }

    return listFile.distinct()
  }

  // create nomedia file in folder
  fun createNoMediaFile(folderPath: String) {
    // folderPath is used as a plain prefix, so it must already end with a separator for the file to
    // land inside the folder.
    val file = File(folderPath + ".nomedia")
    if (!file.exists()) {
      try {
        file.createNewFile()
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.flush()
        fileOutputStream.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Recurses through directories, creating each missing target folder one level at a time.
   * Existing target files are overwritten, and a directory that cannot be listed throws at the !!
   * below.
   */
  @Throws(IOException::class)
  fun copyFolder(fileFrom: File, fileTo: File) {
    if (fileFrom.isDirectory) {
      if (!fileTo.exists()) {
        fileTo.mkdir()
        println("Directory copied from $fileFrom  to $fileTo")
      }
      for (child in fileFrom.list()!!) {
        copyFolder(File(fileFrom, child), File(fileTo, child))
      }
    } else {
      FileInputStream(fileFrom).use { inputStream ->
        FileOutputStream(fileTo).use { outputStream ->
          val buffer = ByteArray(1024)
          var count: Int
          while (inputStream.read(buffer).also { count = it } > 0) {
            outputStream.write(buffer, 0, count)
          }
        }
      }
      println("File copied from $fileFrom to $fileTo")
    }
  }

  /**
   * Each call draws two fresh random UUIDs, so regenerating a manifest gives the pack new
   * identities. IOExceptions are only printed.
   */
  fun generateSkinManifest(file: File?, skinName: String) {
    try {
      val fileWriter = FileWriter(file)
      fileWriter.append(
          """{
        "format_version": 1,
        "header": {
            "description": "$skinName",
            "name": "$skinName",
            "uuid": "${UUID.randomUUID()}", 
            "version": [0, 0, 1],
            "min_engine_version": [1, 2, 0]
        },
        "modules": [
            {
                "description": "$skinName",
                "type": "skin_pack",
                "uuid": "${UUID.randomUUID()}",
                "version": [0, 0, 1]
            }
        ]
    }"""
      )
      fileWriter.flush()
      fileWriter.close()
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  /**
   * The texture is named skinName + ".png", so the image in the pack folder must carry that name.
   */
  fun generateSkinJson(file: File?, skinName: String) {
    try {
      val fileWriter = FileWriter(file)
      fileWriter.append(
          """{
  "skins": [
    {
      "localization_name": "$skinName",
      "geometry": "geometry.humanoid.custom",
      "texture": "$skinName.png",
      "type": "free"
    }
  ],
  "serialize_name": "$skinName",
  "localization_name": "$skinName"
}"""
      )
      fileWriter.flush()
      fileWriter.close()
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  /**
   * Creates the folder with any missing parents, such as games/pamobile on a device where no skin
   * pack was installed yet, and returns its path.
   */
  fun getFolderPath(path: String): String {
    val file = File(path)
    if (!file.exists())
      file.mkdirs()
    return file.path
  }

  /**
   * A plain file becomes one entry named by its file name alone, and a folder is added
   * recursively. Failures are thrown to the caller, after the streams are closed.
   */
  fun zipFileAtPath(pathFrom: String, pathTo: String) {
    val fileFrom = File(pathFrom)
    val BUFFER = 8192
    val dest = FileOutputStream(pathTo)
    val out = ZipOutputStream(BufferedOutputStream(dest))
    try {
      if (!fileFrom.isDirectory) {
        val data = ByteArray(BUFFER)
        val origin = BufferedInputStream(FileInputStream(pathFrom), BUFFER)
        origin.use {
          val entry = ZipEntry(FilenameUtils.getName(pathFrom))
          out.putNextEntry(entry)
          var count: Int
          while (origin.read(data, 0, BUFFER).also { count = it } != -1) {
            out.write(data, 0, count)
          }
        }
      } else {
        // The cut is by the parent's length, not the folder's, so the folder name stays in each
        // entry path.
        zipSubFolder(out, fileFrom, fileFrom.parent.length)
      }
    } finally {
      out.close()
    }
  }

  @Throws(IOException::class)
  private fun zipSubFolder(out: ZipOutputStream, folder: File, basePathLength: Int) {
    val BUFFER = 8192
    val fileList = folder.listFiles()
    for (file in fileList!!) {
      if (file.isDirectory) {
        zipSubFolder(out, file, basePathLength)
      } else {
        val unmodifiedFilePath = file.path
        // Example: a base length of 8 from "/a/skins" turns "/a/skins/x/m.json" into "/x/m.json",
        // so every entry keeps the zipped folder's own name.
        val relativePath = unmodifiedFilePath.substring(basePathLength)
        val data = ByteArray(BUFFER)
        val origin = BufferedInputStream(FileInputStream(unmodifiedFilePath), BUFFER)
        origin.use {
          val entry = ZipEntry(relativePath)
          out.putNextEntry(entry)
          var count: Int
          while (origin.read(data, 0, BUFFER).also { count = it } != -1) {
            out.write(data, 0, count)
          }
        }
      }
    }
  }
}
