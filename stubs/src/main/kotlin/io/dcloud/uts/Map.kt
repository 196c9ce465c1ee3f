// Stand-in for the uni-app x script library (io.dcloud.uts): the JavaScript-style Map.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()

    /** Built from `[[key, value], …]` pairs. */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<out UTSArray<out Any?>>) : super() {
        for (pair in entries) put(pair[0] as K, pair[1] as V)
    }

    operator fun set(key: K, value: V) {
        put(key, value)
    }
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    val map = Map<K, V>()
    for ((k, v) in pairs) map.put(k, v)
    return map
}
