// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue.shared): class and style normalisers.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map

/**
 * For an object, only keys whose value is exactly true count, where Vue takes any truthy value.
 */
fun normalizeClass(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is kotlin.collections.Map<*, *> -> value.filter { it.value == true }.keys.joinToString(" ")
    is Iterable<*> -> value.map { normalizeClass(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is io.dcloud.uniapp.vue.Ref<*> -> normalizeClass(value.value)
    else -> value.toString()
}

fun normalizeStyle(value: Any?): Any = when (value) {
    is kotlin.collections.Map<*, *> -> value
    is String -> Map<String, Any?>().apply {
        for (decl in value.split(";")) {
            val i = decl.indexOf(':')
            if (i > 0) put(decl.substring(0, i).trim(), decl.substring(i + 1).trim())
        }
    }
    is Iterable<*> -> Map<String, Any?>().apply { value.forEach { (normalizeStyle(it) as? kotlin.collections.Map<*, *>)?.forEach { (k, v) -> put(k.toString(), v) } } }
    else -> Map<String, Any?>()
}

fun isTrue(value: Any?): Boolean = value == true
