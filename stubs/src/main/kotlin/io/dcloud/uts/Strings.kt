// Stand-in for the uni-app x script library (io.dcloud.uts): JavaScript string helpers.
package io.dcloud.uts

fun String.split(separator: String): UTSArray<String> =
    if (separator == "") UTSArray(this.map { it.toString() }) else UTSArray(this.split(separator, ignoreCase = false, limit = 0))

fun String.replace(pattern: UTSRegExp, replacement: String): String =
    if (pattern.global) pattern.regex.replace(this, replacement) else pattern.regex.replaceFirst(this, replacement)

fun String.toLowerCase(): String = this.lowercase()

fun String.toUpperCase(): String = this.uppercase()

fun String.indexOf(search: String): Number = this.indexOf(search, 0, false)

fun String.slice(start: Number, end: Number? = null): String {
    fun at(i: Number) = i.toInt().let { if (it < 0) length + it else it }.coerceIn(0, length)
    val from = at(start)
    val to = if (end == null) length else at(end)
    return if (from < to) substring(from, to) else ""
}

fun String.padStart(targetLength: Number, padString: String): String {
    val n = targetLength.toInt()
    if (length >= n || padString.isEmpty()) return this
    val pad = StringBuilder()
    while (pad.length < n - length) pad.append(padString)
    return pad.substring(0, n - length) + this
}

fun encodeURIComponent(s: String): String? =
    java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
        .replace("%28", "(").replace("%29", ")").replace("%7E", "~")
