// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): the reconciler. A re-render keeps
// elements and child component instances in place (same place + same type + same key = same
// instance; their setup runs once) and updates their props, listeners and children.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.SwiperChangeDetail
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toJsString
import stubs.host.Loop
import uts.sdk.modules.DCloudUniNetwork.Http
import java.io.File
import java.net.http.HttpResponse

internal object Renderer {
    private val mountedQueue = ArrayList<ComponentInternalInstance>()

    /** Creates a component instance, fills its props and runs setup once. */
    fun createComponent(type: CreateVueComponent, vnode: VNode?, parent: ComponentInternalInstance?, page: Any?): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type, parent, page)
        ins.vnode = vnode
        val proxy = withInstance(ins) { type.create(ins) }
        updateProps(ins, vnode, true)
        val result = withInstance(ins) { type.setup?.let { invokeHandler(it, proxy) } }
        @Suppress("UNCHECKED_CAST")
        ins.render = when {
            result is Function0<*> -> result as () -> Any?
            type.setup == null -> { -> proxy.`$render`() }
            else -> { -> result }
        }
        return ins
    }

    fun mountComponent(type: CreateVueComponent, vnode: VNode?, parent: ComponentInternalInstance?, page: Any?): ComponentInternalInstance {
        val ins = createComponent(type, vnode, parent, page)
        renderComponent(ins)
        queueMounted(ins)
        return ins
    }

    fun queueMounted(ins: ComponentInternalInstance) {
        mountedQueue.add(ins)
    }

    /** The app component: constructed only (its constructor registers the app hooks). */
    fun createApp(type: CreateVueComponent): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type, null, null)
        withInstance(ins) { type.create(ins) }
        return ins
    }

    /** Fills `$props` from the vnode (kebab-case attributes reach camelCase props), else defaults. */
    private fun updateProps(ins: ComponentInternalInstance, vnode: VNode?, first: Boolean) {
        val type = ins.type ?: return
        val given = HashMap<String, Any?>()
        vnode?.props?.forEach { (k, v) -> given[camelize(k)] = v }
        val props = ins.proxy!!.`$props`
        for ((name, opt) in type.props) {
            if (given.containsKey(name)) {
                props[name] = given[name]
                ins.passed.add(name)
            } else if (first || ins.passed.remove(name)) {
                props[name] = defaultOf(opt)
            }
        }
        ins.attrs.clear()
        vnode?.props?.forEach { (k, v) ->
            val c = camelize(k)
            val isListener = c.length > 2 && c.startsWith("on") && c[2].isUpperCase()
            val declaredEmit = isListener && type.emits.any { "on" + camelize(it).replaceFirstChar { ch -> ch.uppercase() } == c }
            if (c !in type.props && !declaredEmit && k !in NOT_ATTRS) ins.attrs[k] = v
        }
        ins.slots.clear()
        when (val ch = vnode?.children) {
            is kotlin.collections.Map<*, *> -> ch.forEach { (k, v) -> if (v is Function<*>) ins.slots[k.toString()] = v }
            null -> {}
            else -> ins.slots["default"] = { ch }
        }
    }

    private val NOT_ATTRS = setOf("key", "ref", "ref_key", "ref_for")

    private fun defaultOf(opt: Any?): Any? {
        val o = opt as? kotlin.collections.Map<*, *> ?: return null
        val d = o["default"]
        if (d is Function0<*> && o["type"] != "Function") return d()
        if (d == null && o["type"] == "Boolean") return false
        return d
    }

    fun renderComponent(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.refForSeen.clear()
        val prev = VNode.rendering
        VNode.rendering = ins
        val tree = try {
            withInstance(ins) { toVNode(ins.render!!()) }
        } finally {
            VNode.rendering = prev
        }
        val root = fallthrough(ins, tree)
        patch(ins.subTree, root, ins)
        ins.subTree = root
        ins.vnode?.elements = root.elements
    }

    private fun toVNode(v: Any?): VNode = when (v) {
        is VNode -> v
        null -> VNode(Comment, null, null)
        else -> VNode(Fragment, null, v)
    }

    /** Non-prop attributes (class, style, listeners not declared as emits) go to the root element. */
    private fun fallthrough(ins: ComponentInternalInstance, tree: VNode): VNode {
        if (ins.attrs.isEmpty() || ins.type?.inheritAttrs == false || tree.type == Fragment || tree.type == Comment) return tree
        val merged = LinkedHashMap<String, Any?>(tree.props ?: emptyMap())
        for ((k, v) in ins.attrs) {
            val old = merged[k]
            merged[k] = when {
                old == null -> v
                k == "class" -> "$old $v"
                k == "style" -> LinkedHashMap<String, Any?>().apply { putAll(styleMap(old)); putAll(styleMap(v)) }
                old is Function<*> && v is Function<*> -> listOf(old, v)
                else -> v
            }
        }
        return VNode(tree.type, merged, tree.children).also { it.show = tree.show; it.ownerOverride = tree.owner }
    }

    private fun sameType(a: VNode, b: VNode) = a.type == b.type && a.key == b.key

    fun patch(old: VNode?, n: VNode, parent: ComponentInternalInstance?) {
        var o = old
        if (o != null && !sameType(o, n)) {
            unmount(o)
            o = null
        }
        when (val type = n.type) {
            Comment -> n.elements = emptyList()
            Fragment -> {
                patchChildren(o?.childNodes.orEmpty(), normalizeChildren(n.children), n, parent)
                n.elements = n.childNodes.flatMap { it.elements }
            }
            is CreateVueComponent -> {
                val ins = o?.component
                if (ins == null) {
                    n.component = mountComponent(type, n, parent, parent?.page)
                } else {
                    n.component = ins
                    ins.vnode = n
                    updateProps(ins, n, false)
                    renderComponent(ins)
                }
                n.elements = n.component!!.subTree?.elements.orEmpty()
                setRef(n, n.component!!.proxy)
            }
            else -> {
                val el = o?.el ?: UniElement(if (type == Text) "#text" else type.toString())
                n.el = el
                updateElement(el, o, n)
                if (type != Text) {
                    patchChildren(o?.childNodes.orEmpty(), normalizeChildren(n.children), n, parent)
                    el.children = n.childNodes.flatMap { it.elements }
                    el.children.forEach { it.parent = el }
                }
                n.elements = listOf(el)
                setRef(n, el)
            }
        }
    }

    private fun normalizeChildren(children: Any?): List<VNode> {
        val out = ArrayList<VNode>()
        fun add(c: Any?) {
            when (c) {
                null, is Unit -> {}
                is VNode -> out.add(c)
                is Collection<*> -> c.forEach { add(it) }
                is Array<*> -> c.forEach { add(it) }
                else -> out.add(VNode(Text, null, toDisplayString(c)))
            }
        }
        // A string child is the element's own text; a slots map belongs to a component.
        if (children !is String && children !is kotlin.collections.Map<*, *>) add(children)
        return out
    }

    private fun patchChildren(olds: List<VNode>, news: List<VNode>, n: VNode, parent: ComponentInternalInstance?) {
        val used = HashSet<VNode>()
        val byKey = olds.filter { it.key != null }.associateBy { it.key }
        news.forEachIndexed { i, c ->
            val candidate = if (c.key != null) byKey[c.key] else olds.getOrNull(i)?.takeIf { it.key == null && it !in used }
            val match = candidate?.takeIf { sameType(it, c) && it !in used }
            if (match != null) used.add(match)
            patch(match, c, parent)
        }
        olds.filter { it !in used }.forEach { unmount(it) }
        n.childNodes = news
    }

    private fun updateElement(el: UniElement, old: VNode?, n: VNode) {
        if (n.type == Text) {
            el.text = n.children as? String
            return
        }
        val props = n.props ?: emptyMap()
        el.text = (n.children as? String)
        el.listeners.clear()
        val attrs = LinkedHashMap<String, Any?>()
        for ((k, v) in props) {
            when {
                k.length > 2 && k.startsWith("on") && k[2].isUpperCase() -> el.listeners[k] = v
                k == "class" -> el.classes = toDisplayString(io.dcloud.uniapp.vue.shared.normalizeClass(v)).split(" ").filter { it.isNotBlank() }
                k == "style" -> el.inlineStyle = styleMap(v)
                else -> attrs[k] = v
            }
        }
        if (!props.containsKey("class")) el.classes = emptyList()
        if (!props.containsKey("style")) el.inlineStyle = emptyMap()
        for (key in listOf("value", "modelValue")) // an input's value, or its v-model on a native input
            if (attrs.containsKey(key) && (old == null || old.props?.get(key) != attrs[key])) el.value = attrs[key]?.let { toDisplayString(it) }
        el.attrs = attrs
        (attrs["current"] as? Number)?.toInt()?.takeIf { el.tagName == "swiper" && it != el.current }?.let { c ->
            el.current = c // a swiper moved by code tells its change listener too, as on a phone
            if (old != null) Loop.post { el.listeners["onChange"]?.let { invokeHandler(it, UniSwiperChangeEvent(SwiperChangeDetail(c, ""))) } }
        }
        (attrs["src"] as? String)?.takeIf { el.tagName == "image" && it != old?.props?.get("src") }?.let { loadImage(el, it) }
        el.shown = n.show
        @Suppress("UNCHECKED_CAST")
        el.sheet = (n.ownerOverride ?: n.owner)?.type?.styles as? kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> ?: emptyMap()
    }

    /** An image fires load once its src could be read, as on a phone: /static/… from the app's static/ folder, http(s) by a GET. */
    private fun loadImage(el: UniElement, src: String) {
        val load = { if (el.attrs["src"] == src) el.listeners["onLoad"]?.let { invokeHandler(it) } }
        when {
            // A missing static file, a failed request or a status outside 200..299 fires nothing
            // here, while the image component on a device fires its error event in those cases.
            src.startsWith("/static/") -> if (File(src.removePrefix("/")).isFile) Loop.post(load)
            src.startsWith("http://") || src.startsWith("https://") ->
                Http.send(src, null, null, { it.GET(); HttpResponse.BodyHandlers.discarding() }, { if (it.statusCode() in 200..299) load() }, { _, _ -> })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setRef(n: VNode, value: Any?) {
        val ref = n.props?.get("ref") ?: return
        val owner = n.ownerOverride ?: n.owner ?: return
        if (n.props["ref_for"] == true) {
            val r = ref as? Ref<Any?> ?: return
            if (owner.refForSeen.add(r)) r.value = UTSArray<Any?>()
            (r.value as? UTSArray<Any?>)?.add(value)
            return
        }
        when (ref) {
            is Ref<*> -> (ref as Ref<Any?>).value = value
            is String -> owner.refs[ref] = value
        }
    }

    fun unmount(n: VNode) {
        n.component?.let { unmountComponent(it) }
        n.childNodes.forEach { unmount(it) }
        val ref = n.props?.get("ref")
        val current = n.component?.proxy ?: n.el
        @Suppress("UNCHECKED_CAST")
        if (ref is Ref<*> && n.props["ref_for"] != true && ref.value === current) (ref as Ref<Any?>).value = null
    }

    fun unmountComponent(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.subTree?.let { unmount(it) }
        ins.isUnmounted = true
        ins.watchers.forEach { it.active = false }
        Scheduler.watchers.removeAll(ins.watchers.toSet())
        if (ins.mounted) ins.callHook("unmounted")
    }

    /** Runs the mounted hooks queued by the last renders, children first. */
    fun runMounted() {
        while (mountedQueue.isNotEmpty()) {
            val list = mountedQueue.toList()
            mountedQueue.clear()
            for (ins in list) if (!ins.isUnmounted && !ins.mounted) {
                ins.mounted = true
                ins.callHook("mounted")
            }
        }
    }
}

internal fun styleMap(v: Any?): kotlin.collections.Map<String, Any?> = when (val s = io.dcloud.uniapp.vue.shared.normalizeStyle(v)) {
    is kotlin.collections.Map<*, *> -> s.entries.associate { it.key.toString() to it.value }
    else -> emptyMap()
}

/** The flush after every loop task: watchers until stable, then re-render, mounted hooks, nextTick. */
object Flush {
    /** The roots to re-render (the page stack and dialog pages), given by the framework. */
    var roots: () -> List<ComponentInternalInstance> = { emptyList() }

    fun run() {
        var guard = 0
        while (Scheduler.runWatchers() && guard++ < 20) {}
        repeat(20) {
            for (ins in roots()) try {
                Renderer.renderComponent(ins)
            } catch (e: Throwable) {
                stubs.host.Loop.onError(e)
            }
            Renderer.runMounted()
            val later = Scheduler.afterFlush.toList()
            Scheduler.afterFlush.clear()
            later.forEach { it() }
            // A prop or value changed by the render or the hooks: watchers again, then render again.
            if (!Scheduler.runWatchers() && later.isEmpty()) return
        }
    }
}
