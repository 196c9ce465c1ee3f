// Plain stand-in for the clipboard plugin (waClipboard): the phone's clipboard. It belongs to the
// phone, not the app, so it outlives the app's restart: kept in `clipboard.txt` beside the app's
// storage file (folder from the setting `app.storage`). The host's `clip` command stands for
// another app (e.g. the invite page in a browser) copying text.
package uts.sdk.modules.waClipboard

import io.dcloud.uniapp.extapi.Storage
import java.io.File

private val file: File get() = File(Storage.file.parentFile, "clipboard.txt")

@Synchronized fun getClipboardData(): String = if (file.isFile) file.readText() else ""

@Synchronized fun setClipboardData(data: String) {
    file.parentFile.mkdirs()
    file.writeText(data)
}
