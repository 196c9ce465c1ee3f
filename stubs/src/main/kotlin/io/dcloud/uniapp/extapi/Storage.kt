// Stand-in for the uni-app x runtime's storage (io.dcloud.uniapp.extapi): the app's key-value
// store, kept in one JSON file per app (`<appid>.json`) in the folder named by the setting
// `app.storage` (default ~/.unia808f62). Read at first use, rewritten on each change, so what the
// app stores survives a restart as on a phone.
package io.dcloud.uniapp.extapi

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import stubs.host.setting
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object Storage {
    private var entries: JsonObject? = null

    /** The file of this app's storage, from the setting as it stands now. */
    val file: File get() = File(setting("app.storage") ?: (System.getProperty("user.home") + "/.unia808f62"),
        appConfig.appid.ifEmpty { "app" } + ".json")

    /** Forgets what was read: the next use reads the file again, as when the app restarts. */
    @Synchronized fun reset() { entries = null }

    @Synchronized internal fun <R> use(change: Boolean = false, block: (JsonObject) -> R): R {
        val map = entries ?: (if (file.isFile) runCatching { JsonParser.parseString(file.readText()).asJsonObject }.getOrNull() else null)
            ?: JsonObject()
        entries = map
        val result = block(map)
        if (change) {
            file.parentFile.mkdirs()
            val tmp = File(file.path + ".tmp").apply { writeText(map.toString()) }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        }
        return result
    }
}

fun setStorageSync(key: String, data: Any?) { Storage.use(true) { it.add(key, JsonParser.parseString(JSON.stringify(data))) } }

/** The stored value: "" for a missing key; a String as stored, else a UTSJSONObject / UTSArray / Number / Boolean
 *  (JSON's UTSJSONObject reader gives any JSON value in those types). */
fun getStorageSync(key: String): Any? = Storage.use { it.get(key) }.let { if (it == null) "" else JSON.parse<Any>(it.toString(), UTSJSONObject::class.java) }

fun removeStorageSync(key: String) { Storage.use(true) { it.remove(key) } }

fun getStorageInfoSync(): GetStorageInfoSuccess = Storage.use { map ->
    val bytes = map.entrySet().sumOf { (k, v: JsonElement) -> k.toByteArray().size + v.toString().toByteArray().size }
    GetStorageInfoSuccess(UTSArray(map.keySet().toList()), (bytes + 1023) / 1024)
}
