// Stand-in for the uni-app x script library (io.dcloud.uts): objects whose fields are read and
// written by name, as in JavaScript.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

annotation class JsonNotNull

/** Named fields of app objects, in declaration order (superclass first). */
internal object Fields {
    private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()
    private val propCache = ConcurrentHashMap<Class<*>, kotlin.collections.Map<String, KProperty1<Any, *>>>()

    fun of(c: Class<*>): List<Field> = fieldCache.getOrPut(c) {
        val chain = generateSequence(c) { it.superclass }.takeWhile { it != UTSObject::class.java && it != Any::class.java }.toList().reversed()
        val seen = LinkedHashMap<String, Field>()
        for (k in chain) for (f in k.declaredFields) {
            if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.startsWith("$") || f.name.startsWith("__") || f.name.contains("$")) continue
            f.isAccessible = true
            if (!seen.containsKey(f.name)) seen[f.name] = f
        }
        seen.values.toList()
    }

    @Suppress("UNCHECKED_CAST")
    fun props(c: Class<*>): kotlin.collections.Map<String, KProperty1<Any, *>> = propCache.getOrPut(c) {
        try {
            c.kotlin.memberProperties.associateBy { it.name }.mapValues { (it.value as KProperty1<Any, *>).apply { isAccessible = true } }
        } catch (e: Throwable) {
            emptyMap()
        }
    }

    fun names(o: Any): List<String> = of(o.javaClass).map { it.name }

    fun has(o: Any, key: String) = of(o.javaClass).any { it.name == key }

    fun read(o: Any, key: String): Any? {
        val p = props(o.javaClass)[key]
        if (p != null) return p.get(o)
        return of(o.javaClass).firstOrNull { it.name == key }?.get(o)
    }

    @Suppress("UNCHECKED_CAST")
    fun write(o: Any, key: String, value: Any?): Boolean {
        val p = props(o.javaClass)[key]
        if (p is KMutableProperty1<*, *>) {
            (p as KMutableProperty1<Any, Any?>).apply { isAccessible = true }.set(o, value)
            return true
        }
        val f = of(o.javaClass).firstOrNull { it.name == key } ?: return false
        f.set(o, value)
        return true
    }
}

open class UTSObject {
    open operator fun get(key: String): Any? = Fields.read(this, key)

    open operator fun set(key: String, value: Any?) {
        Fields.write(this, key, value)
    }
}

open class UTSJSONObject() : UTSObject() {
    private val __entries = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() {
        __entries.putAll(map)
    }

    override operator fun get(key: String): Any? =
        if (__entries.containsKey(key) || !Fields.has(this, key)) __entries[key] else Fields.read(this, key)

    override operator fun set(key: String, value: Any?) {
        if (!Fields.has(this, key) || !Fields.write(this, key, value)) __entries[key] = value
    }

    fun getString(key: String): String? = get(key) as? String

    /** Keys: declared fields first, then added entries, each in insertion order. */
    fun __keys(): List<String> = (Fields.names(this) + __entries.keys).distinct()
}

fun resolveUTSKeyIterator(obj: UTSJSONObject): Iterable<String> = obj.__keys()
