// Stand-in for the uni-app x script library (io.dcloud.uts): the JavaScript-style array.
package io.dcloud.uts

open class UTSArray<T> : ArrayList<T> {
    constructor() : super()
    constructor(items: Collection<T>) : super(items)

    open var length: Number
        get() = size
        set(value) {
            // Setting a larger length changes nothing here, whereas a JavaScript array grows to
            // that length with empty slots.
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
        }

    operator fun get(index: Number): T = get(index.toInt())

    operator fun set(index: Number, value: T): T = set(index.toInt(), value)

    fun push(vararg items: T): Number {
        addAll(items)
        return size
    }

    fun pop(): T? = if (isEmpty()) null else removeAt(size - 1)

    fun shift(): T? = if (isEmpty()) null else removeAt(0)

    fun unshift(vararg items: T): Number {
        addAll(0, items.toList())
        return size
    }

    private fun index(i: Number?, default: Int): Int {
        if (i == null) return default
        val n = i.toInt()
        return (if (n < 0) size + n else n).coerceIn(0, size)
    }

    fun slice(start: Number? = null, end: Number? = null): UTSArray<T> {
        val from = index(start, 0)
        val to = index(end, size)
        return UTSArray(if (from < to) subList(from, to).toList() else emptyList())
    }

    fun concat(vararg others: List<T>): UTSArray<T> {
        val out = UTSArray<T>(this)
        others.forEach { out.addAll(it) }
        return out
    }

    fun find(predicate: (T) -> Boolean): T? = firstOrNull(predicate)

    fun findIndex(predicate: (T) -> Boolean): Number = indexOfFirst(predicate)

    fun findIndex(predicate: (T, Number) -> Boolean): Number {
        for (i in indices) if (predicate(get(i), i)) return i
        return -1
    }

    fun forEach(callback: (T) -> Unit) {
        for (item in toList()) callback(item)
    }

    fun forEach(callback: (T, Number) -> Unit) {
        toList().forEachIndexed { i, item -> callback(item, i) }
    }

    fun <R> map(transform: (T) -> R): UTSArray<R> = UTSArray(toList().map(transform))

    fun <R> map(transform: (T, Number) -> R): UTSArray<R> = UTSArray(toList().mapIndexed { i, item -> transform(item, i) })

    fun filter(predicate: (T) -> Boolean): UTSArray<T> = UTSArray(toList().filter(predicate))

    fun includes(item: T): Boolean = contains(item)

    fun join(separator: String = ","): String = joinToString(separator) { it?.let { v -> toJsString(v) } ?: "" }
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.toList())
