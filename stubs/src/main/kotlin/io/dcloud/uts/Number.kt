// Stand-in for the uni-app x script library (io.dcloud.uts): JavaScript number semantics over
// kotlin.Number. Integral operands give an Int (a Long past Int's range), so "59" never shows as
// "59.0"; anything else gives a Double.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte

/** Normalises a result: whole numbers become Int (or Long), others stay Double. */
internal fun num(d: Double): Number = when {
    d.isNaN() || d.isInfinite() || d != kotlin.math.floor(d) -> d
    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
    kotlin.math.abs(d) < 9.007199254740992E15 -> d.toLong()
    else -> d
}

private fun integral(a: Number, b: Number, op: (Long, Long) -> Long, dop: (Double, Double) -> Double): Number =
    if (a.isIntegral() && b.isIntegral()) num(op(a.toLong(), b.toLong()).toDouble()) else num(dop(a.toDouble(), b.toDouble()))

@JvmName("plusOp")
operator fun Number.plus(other: Number): Number = integral(this, other, Long::plus, Double::plus)

@JvmName("minusOp")
operator fun Number.minus(other: Number): Number = integral(this, other, Long::minus, Double::minus)

@JvmName("timesOp")
operator fun Number.times(other: Number): Number = integral(this, other, Long::times, Double::times)

@JvmName("divOp")
operator fun Number.div(other: Number): Number = num(this.toDouble() / other.toDouble())

@JvmName("remOp")
operator fun Number.rem(other: Number): Number = integral(this, other, Long::rem, Double::rem)

operator fun Number.unaryMinus(): Number = num(-this.toDouble())

operator fun Number.inc(): Number = this + 1

operator fun Number.dec(): Number = this - 1

operator fun Number.compareTo(other: Number): Int = this.toDouble().compareTo(other.toDouble())

fun plus(a: Number, b: Number): Number = a + b

fun minus(a: Number, b: Number): Number = a - b

fun div(a: Number, b: Number): Number = a / b

fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

/** JavaScript's String(value): whole doubles print without ".0". */
fun toJsString(value: Any?): String = when (value) {
    null -> "null"
    is Double -> if (value == kotlin.math.floor(value) && !value.isInfinite() && kotlin.math.abs(value) < 1e21) value.toLong().toString() else value.toString()
    is Float -> toJsString(value.toDouble())
    else -> value.toString()
}

/**
 * A number with a fraction is written in base ten whatever the radix, where JavaScript writes the
 * fraction in that radix, for example 0.5 in base 2 as 0.1.
 */
fun Number.toString(radix: Number): String =
    if (this.isIntegral() || this.toDouble() == kotlin.math.floor(this.toDouble())) java.lang.Long.toString(this.toLong(), radix.toInt()) else toJsString(this)

fun Any?.toString(radix: Number): String = if (this is Number) this.toString(radix) else toJsString(this)

fun Number.toFixed(digits: Number): String =
    BigDecimal(this.toDouble()).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()

/**
 * No 0x prefix is recognised: parseInt("0x1A") gives 0 here, where JavaScript gives 26.
 */
fun parseInt(s: String, radix: Number? = null): Number {
    val r = radix?.toInt() ?: 10
    val m = Regex("^\\s*([+-]?)([0-9a-zA-Z]+)").find(s) ?: return Double.NaN
    val digits = m.groupValues[2].takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = java.lang.Long.parseLong(digits, r)
    return num((if (m.groupValues[1] == "-") -v else v).toDouble())
}

/**
 * The text Infinity gives NaN here, where JavaScript's parseFloat returns Infinity.
 */
fun parseFloat(s: String): Number {
    val m = Regex("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find(s) ?: return Double.NaN
    return num(m.value.trim().toDouble())
}
