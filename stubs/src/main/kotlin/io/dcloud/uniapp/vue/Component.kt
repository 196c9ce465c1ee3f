// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): component instances, their props,
// events, slots, refs and lifecycle hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.reflect.KProperty1
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$props`: Map<String, Any?> = Map()
    val `$slots`: Map<String, Any?> get() = `$`.slots
    val `$refs`: Map<String, Any?> get() = `$`.refs
    val `$page`: Any? get() = `$`.page

    init {
        __ins.proxy = this
    }

    open fun `$render`(): Any? = null
}

class ComponentInternalInstance internal constructor(
    internal val type: CreateVueComponent?,
    internal val parent: ComponentInternalInstance?,
    /** The page (or dialog page) object this component belongs to. */
    var page: Any?,
) {
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    internal var vnode: VNode? = null
    internal var subTree: VNode? = null
    internal var render: (() -> Any?)? = null
    internal val slots = Map<String, Any?>()
    internal val refs = Map<String, Any?>()
    internal val refForSeen = HashSet<Any>()
    internal val attrs = LinkedHashMap<String, Any?>()
    internal val passed = HashSet<String>()
    internal val hooks = HashMap<String, MutableList<Function<*>>>()
    internal val watchers = ArrayList<Scheduler.Watcher>()
    internal var mounted = false
    var isUnmounted = false

    fun emit(event: String, vararg args: Any?) {
        val name = "on" + camelize(event).replaceFirstChar { it.uppercase() }
        val props = vnode?.props ?: return
        val handler = props[name] ?: props.entries.firstOrNull { camelize(it.key) == name }?.value ?: return
        invokeHandler(handler, *args)
    }

    internal fun hook(name: String, fn: Function<*>) {
        hooks.getOrPut(name) { ArrayList() }.add(fn)
    }

    internal fun callHook(name: String, vararg args: Any?): List<Any?> =
        hooks[name].orEmpty().toList().map { fn -> withInstance(this) { invokeHandler(fn, *args) } }
}

internal fun camelize(s: String): String = Regex("[-:](\\w)").replace(s) { m ->
    if (m.value.startsWith(":")) m.value else m.groupValues[1].uppercase()
}

/** Calls an event handler or callback with as many of the arguments as it takes. */
@Suppress("UNCHECKED_CAST")
fun invokeHandler(fn: Any?, vararg args: Any?): Any? {
    fun a(i: Int) = args.getOrNull(i)
    return when (fn) {
        null -> null
        is Function0<*> -> fn()
        is Function1<*, *> -> (fn as Function1<Any?, Any?>)(a(0))
        is Function2<*, *, *> -> (fn as Function2<Any?, Any?, Any?>)(a(0), a(1))
        is Function3<*, *, *, *> -> (fn as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
        is Collection<*> -> fn.forEach { invokeHandler(it, *args) }
        else -> throw IllegalArgumentException("not a handler: $fn")
    }
}

private var current: ComponentInternalInstance? = null

internal val currentInstanceOrNull: ComponentInternalInstance? get() = current

/** Set while a component's setup runs (and while its hooks and watchers run). */
var currentInstance: ComponentInternalInstance?
    @JvmName("currentInstanceValue") get() = current
    @JvmName("currentInstanceValue") set(value) {
        current = value
    }

fun getCurrentInstance(): ComponentInternalInstance? = current

internal fun <T> withInstance(ins: ComponentInternalInstance?, block: () -> T): T {
    val prev = current
    current = ins
    try {
        return block()
    } finally {
        current = prev
    }
}

fun onMounted(hook: () -> Unit) = current!!.hook("mounted", hook)

fun onUnmounted(hook: () -> Unit) = current!!.hook("unmounted", hook)

fun useSlots(): Map<String, Any?> = current!!.slots

class VueComponentOptions(
    val name: String = "",
    val inheritAttrs: Boolean = true,
    val isPage: Boolean = false,
    val type: String = "component",
    val inject: Any? = null,
    val props: Any? = null,
    val propsNeedCastKeys: Any? = null,
    val emits: Any? = null,
    val components: Any? = null,
    val styles: Any? = null,
    val setup: ((VueComponent) -> Any?)? = null,
)

/**
 * A component's handle. Its options come from the given builder or, when none is given, from the
 * class's companion (setup, props, emits, styles, inheritAttrs).
 */
open class CreateVueComponent(
    internal val klass: Class<*>,
    private val optionsBuilder: (() -> VueComponentOptions)? = null,
    private val factory: Function<*>? = null,
) {
    private val companion: Any? by lazy { klass.kotlin.companionObjectInstance }
    private val companionProps: kotlin.collections.Map<String, KProperty1<Any, *>> by lazy {
        @Suppress("UNCHECKED_CAST")
        klass.kotlin.companionObject?.memberProperties?.associate { it.name to (it as KProperty1<Any, *>).apply { isAccessible = true } } ?: emptyMap()
    }
    private val options: VueComponentOptions? by lazy { optionsBuilder?.invoke() }

    private fun fromCompanion(name: String): Any? = companionProps[name]?.get(companion!!)

    @Suppress("UNCHECKED_CAST")
    internal val props: kotlin.collections.Map<String, Any?> by lazy {
        ((options?.props ?: fromCompanion("props")) as? kotlin.collections.Map<String, Any?>) ?: emptyMap()
    }

    @Suppress("UNCHECKED_CAST")
    internal val emits: Set<String> by lazy {
        when (val e = options?.emits ?: fromCompanion("emits")) {
            is kotlin.collections.Map<*, *> -> e.keys.map { it.toString() }.toSet()
            is Collection<*> -> e.map { it.toString() }.toSet()
            else -> emptySet()
        }
    }

    internal val inheritAttrs: Boolean by lazy { options?.inheritAttrs ?: (fromCompanion("inheritAttrs") as? Boolean ?: true) }

    @Suppress("UNCHECKED_CAST")
    internal val styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> by lazy {
        ((options?.styles ?: fromCompanion("styles")) as? kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>>) ?: emptyMap()
    }

    internal val setup: Function<*>? by lazy { options?.setup ?: fromCompanion("setup") as Function<*>? }

    internal open fun create(ins: ComponentInternalInstance): VueComponent {
        if (factory != null) return invokeHandler(factory, ins, "page") as VueComponent
        val ctor = klass.constructors.first()
        return (if (ctor.parameterCount == 2) ctor.newInstance(ins, "page") else ctor.newInstance(ins)) as VueComponent
    }

    override fun toString() = klass.simpleName
}

class CreateVueAppComponent(klass: Class<*>, optionsBuilder: (() -> VueComponentOptions)? = null, factory: Function<*>? = null) :
    CreateVueComponent(klass, optionsBuilder, factory)

class VueApp internal constructor(val component: CreateVueAppComponent) {
    fun mount(app: UniNativeApp, uniApp: io.dcloud.uniapp.framework.UniAppImpl) {
        io.dcloud.uniapp.framework.Router.launch(this, app, uniApp)
    }
}

fun createSSRApp(component: CreateVueAppComponent): VueApp = VueApp(component)
