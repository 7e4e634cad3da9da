/*
 * Stand-in for the app's web API (RetrofitBuilder.BASE_URL), which can't be had here. A small HTTP
 * server on 127.0.0.1 that answers the calls of network/MinecraftAPI.kt under /mine-craft-sv/index.php/
 * from catalogue.json beside this file, and serves the files that the items name under
 * /mine-craft-sv/files/. Point the app at it with -Dminecraft.api.url=<url()>.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class ApiStub(catalogue: File = File("stubs/catalogue.json"), port: Int = 0) {
    private val data = Gson().fromJson(catalogue.readText(), JsonObject::class.java)
    private val items = data.getAsJsonArray("items").map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        server.createContext("/mine-craft-sv/", ::handle)
        server.start()
    }

    /** The base URL that the app takes, with the trailing "/" that Retrofit needs. */
    fun url() = "http://127.0.0.1:${server.address.port}/mine-craft-sv/index.php/"

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/mine-craft-sv/")
        val query = exchange.requestURI.rawQuery.orEmpty().split("&")
            .associate { it.substringBefore("=") to it.substringAfter("=", "") }
        val base = "http://${exchange.requestHeaders.getFirst("Host")}/mine-craft-sv/"
        val hot = items.filter { it["hot_priority"].asInt > 0 }.sortedByDescending { it["hot_priority"].asInt }
        val body: Any? = when (path) {
            "index.php/general/get_all_item_type" -> data.getAsJsonArray("types")
            "index.php/MainHome/get_hot_items_home" -> answer(hot, base)
            "index.php/general/get_item_by_type_v3" -> answer(
                items.filter { it["type_id"].asString == query["type_id"] }
                    .take(query["limit_amount"]?.toIntOrNull() ?: Int.MAX_VALUE), base
            )
            "index.php/MainHome/get_hot_item_v3" -> answer(hot.filter { it["type_id"].asString == query["item_type"] }, base)
            else -> file(path)
        }
        val bytes = when (body) {
            is ByteArray -> body
            null -> "Not Found".toByteArray()
            else -> body.toString().toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (body is JsonArray) "application/json" else "application/octet-stream")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Copies of the items, with their file paths made into URLs of the address asked. */
    private fun answer(list: List<JsonObject>, base: String) = JsonArray().apply {
        list.forEach { item ->
            add(item.deepCopy().apply {
                listOf("file_url", "image_url", "thumb_url").forEach { addProperty(it, base + get(it).asString) }
            })
        }
    }

    /**
     * A map's file is a zip whose top folder is the file's base name; a skin's file and every
     * image is a PNG; any other file is a zip holding the item's manifest.
     */
    private fun file(path: String): ByteArray? {
        items.firstOrNull { it["image_url"].asString == path || it["thumb_url"].asString == path }
            ?.let { return png(it["item_id"].asInt) }
        val item = items.firstOrNull { it["file_url"].asString == path } ?: return null
        val name = path.substringAfterLast("/").substringBeforeLast(".")
        return when {
            item["type_id"].asString == "3" -> zip(
                "$name/levelname.txt" to item["item_name"].asString,
                "$name/level.dat" to "world ${item["item_id"].asString}",
                "$name/db/CURRENT" to "MANIFEST-000001"
            )
            path.endsWith(".png") -> png(item["item_id"].asInt)
            else -> zip("manifest.json" to item.toString())
        }
    }

    private fun png(seed: Int): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val color = java.awt.Color.HSBtoRGB(seed * 0.13f, 0.6f, 0.85f)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, color)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun zip(vararg entries: Pair<String, String>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            entries.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
            }
        }
        return out.toByteArray()
    }
}
