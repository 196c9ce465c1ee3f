// Stand-in for the uni-app x script library (io.dcloud.uts): Date, Math, RegExp, console, typeof
// and the global error slots.
package io.dcloud.uts

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class Date(ms: Number? = null) {
    private val time: Long = ms?.toLong() ?: System.currentTimeMillis()
    private val local: ZonedDateTime get() = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())

    fun getTime(): Number = time
    fun getFullYear(): Number = local.year
    fun getMonth(): Number = local.monthValue - 1
    fun getDate(): Number = local.dayOfMonth
    fun getHours(): Number = local.hour
    fun getMinutes(): Number = local.minute
    fun getSeconds(): Number = local.second

    companion object {
        fun now(): Number = System.currentTimeMillis()
    }
}

object Math {
    fun max(vararg values: Number): Number = values.maxByOrNull { it.toDouble() } ?: Double.NEGATIVE_INFINITY
    fun min(vararg values: Number): Number = values.minByOrNull { it.toDouble() } ?: Double.POSITIVE_INFINITY
    fun ceil(x: Number): Number = num(kotlin.math.ceil(x.toDouble()))
    fun floor(x: Number): Number = num(kotlin.math.floor(x.toDouble()))
    fun round(x: Number): Number = num(kotlin.math.floor(x.toDouble() + 0.5))
    fun abs(x: Number): Number = num(kotlin.math.abs(x.toDouble()))
    fun random(): Number = java.lang.Math.random()
}

class UTSRegExp(pattern: String, flags: String = "") {
    internal val global = 'g' in flags
    /**
     * Of the flags, only i changes matching; m, s and the others JavaScript honours have no effect
     * here.
     */
    internal val regex = Regex(pattern, if ('i' in flags) setOf(RegexOption.IGNORE_CASE) else emptySet())

    /**
     * The g flag is stored but test keeps no lastIndex, so repeated calls give the same result; in
     * JavaScript, test on a global pattern resumes after the last match.
     */
    fun test(s: String): Boolean = regex.containsMatchIn(s)
}

object console {
    fun log(vararg args: Any?) {
        System.err.println("[console] " + args.joinToString(" ") { if (it is String) it else JSON.stringify(it) })
    }
}

object UTSAndroid {
    fun `typeof`(value: Any?): String = when (value) {
        null -> "null"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    /** The Android application context where one exists (under Robolectric); none on the JVM host. */
    fun getAppContext(): android.content.Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context?
    } catch (e: Throwable) {
        null
    }
}

val globalError: Map<String, Throwable?> = Map()
