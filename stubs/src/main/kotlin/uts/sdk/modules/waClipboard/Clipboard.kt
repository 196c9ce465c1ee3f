// Plain stand-in for the clipboard plugin (waClipboard): the phone's clipboard, held in memory.
package uts.sdk.modules.waClipboard

@Volatile private var clip = ""

fun getClipboardData(): String = clip

fun setClipboardData(data: String) { clip = data }
