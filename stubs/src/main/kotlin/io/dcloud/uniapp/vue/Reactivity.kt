// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): reactivity. Changes are found by
// dirty checking: after every task on the loop, watchers compare their sources with the last value
// and the mounted pages re-render, so a change shows wherever it is read.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.numberEquals

open class Ref<T>(value: T) {
    private var current: T = value

    open var value: T
        get() = current
        set(v) {
            current = v
        }
}

class ComputedRefImpl<T>(private val getter: () -> T) : Ref<T>(getter()) {
    override var value: T
        get() = getter()
        set(v) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRefImpl<T> = ComputedRefImpl(getter)

@Suppress("UNCHECKED_CAST")
fun <T> reactive(value: T): T = if (value is UTSReactiveObject && value !is IUTSReactive<*>) value.__v_create(false, false, false) as T else value

fun <T> unref(r: Ref<T>): T = r.value

fun <T> unref(value: T): T = value

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(value: T): T = if (value is IUTSReactive<*>) value.__v_raw as T else value

fun <T> trySetRefValue(ref: Ref<T>, value: T) {
    ref.value = value
}

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun <reified T> Collection<T>.toTypedArray(): Array<T> = (this as java.util.Collection<T>).toArray(arrayOfNulls<T>(0)) as Array<T>

abstract class UTSReactiveObject : UTSObject() {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject

    /** No write while readonly, nor while the wrapper is still being built (its raw object unset). */
    fun <X> IUTSReactive<X>.__v_canSet(key: String): Boolean {
        val raw: Any? = __v_raw
        return raw != null && !__v_isReadonly
    }
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw

    object DefaultImpls {
        fun <T> toJSON(r: IUTSReactive<T>): Any? = r.__v_raw
        fun <T> toLog(r: IUTSReactive<T>): Any? = r.__v_raw
        fun <T> toLogV2Simple(r: IUTSReactive<T>): Any? = r.__v_raw
    }
}

fun <T, V> trackReactiveGet(target: T, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V = value

/** Nothing to do here: the flush after the task finds the change by dirty checking. */
fun <T, V> triggerReactiveSet(target: T, key: String, oldValue: V, newValue: V) {}

class WatchOptions(var immediate: Boolean? = null, var deep: Boolean? = null)

/** Watchers, checked after every task until nothing changes; then pages re-render. */
internal object Scheduler {
    class Watcher(val source: () -> Any?, val callback: (Any?) -> Unit, val owner: ComponentInternalInstance?) {
        var last: Any? = null
        var active = true
    }

    val watchers = ArrayList<Watcher>()
    val afterFlush = ArrayList<() -> Unit>()

    fun same(a: Any?, b: Any?) = a === b || numberEquals(a, b)

    /** Runs watchers whose source changed; true when one ran. */
    fun runWatchers(): Boolean {
        var ran = false
        for (w in watchers.toList()) {
            if (!w.active) continue
            val now = try { w.source() } catch (e: Exception) { continue }
            if (!same(now, w.last)) {
                w.last = now
                ran = true
                withInstance(w.owner) { w.callback(now) }
            }
        }
        return ran
    }
}

private fun <T> addWatcher(source: () -> T, callback: (Any?) -> Unit, options: WatchOptions?) {
    val w = Scheduler.Watcher(source, callback, currentInstanceOrNull)
    w.last = source()
    Scheduler.watchers.add(w)
    currentInstanceOrNull?.watchers?.add(w)
    if (options?.immediate == true) callback(w.last)
}

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, callback: (T) -> Unit, options: WatchOptions? = null) = addWatcher(source, { callback(it as T) }, options)

@JvmName("watchNoArg")
fun <T> watch(source: () -> T, callback: () -> Unit, options: WatchOptions? = null) = addWatcher(source, { callback() }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, callback: (T) -> Unit, options: WatchOptions? = null) = addWatcher({ source.value }, { callback(it as T) }, options)

fun nextTick(callback: (() -> Unit)? = null) {
    if (callback != null) Scheduler.afterFlush.add(callback)
}
