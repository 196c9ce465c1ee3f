// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): virtual nodes and the render helpers
// the compiled templates call.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toJsString

open class VNode internal constructor(
    internal val type: Any,
    internal val props: kotlin.collections.Map<String, Any?>?,
    internal val children: Any?,
) {
    internal val key: Any? = props?.get("key")
    /** The component whose render created this node: owner of its refs and style sheet. */
    internal val owner: ComponentInternalInstance? = rendering
    /** For a component's root that took over attributes: the component that wrote the root. */
    internal var ownerOverride: ComponentInternalInstance? = null
    internal var el: UniElement? = null
    internal var component: ComponentInternalInstance? = null
    internal var childNodes: List<VNode> = emptyList()
    internal var show = true
    /** The elements this node puts into its parent, in order. */
    internal var elements: List<UniElement> = emptyList()

    internal companion object {
        var rendering: ComponentInternalInstance? = null
    }
}

internal object Comment
internal object Text

internal object FragmentType

val Fragment: Any = FragmentType

/**
 * Unlike Vue's createElementVNode, this stub ignores patchFlag and dynamicProps, so nothing
 * narrows which props a later patch compares.
 */
fun createElementVNode(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

/**
 * Like createElementVNode here, patchFlag and dynamicProps are ignored, where Vue uses them to
 * limit what a patch compares.
 */
fun createVNode(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

/**
 * The asBlock argument is ignored, where Vue opens a block for the comment node when it is true.
 */
fun createCommentVNode(text: String, asBlock: Boolean = false): VNode = VNode(Comment, null, text)

fun toDisplayString(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number, is Boolean -> toJsString(value)
    else -> JSON.stringify(value)
}

fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = component

/**
 * This stub always returns the name it is given, while Vue looks the name up among registered
 * components.
 */
fun resolveComponent(name: String): Any = name

/** Slot content renders with the component that wrote it as owner. */
fun <T> withSlotCtx(fn: () -> T): () -> T {
    val owner = VNode.rendering
    return {
        val prev = VNode.rendering
        VNode.rendering = owner
        try { fn() } finally { VNode.rendering = prev }
    }
}

fun renderSlot(slots: Any?, name: String, props: Any? = null, fallback: (() -> Any?)? = null): Any {
    val slot = (slots as? kotlin.collections.Map<*, *>)?.get(name)
    val content = if (slot is Function<*>) invokeHandler(slot, props) else fallback?.invoke()
    return VNode(Fragment, null, content)
}

/**
 * Only the stop and prevent modifiers act here, while Vue also supports guards such as self and
 * key or mouse-button modifiers.
 */
fun withModifiers(fn: Function<*>, modifiers: UTSArray<String>): Any = { e: Any? ->
    if ("stop" in modifiers) (e as? UniEvent)?.stopPropagation()
    if ("prevent" in modifiers) (e as? UniEvent)?.preventDefault()
    invokeHandler(fn, e)
}

val vShow: Any = "vShow"

/**
 * Only v-show is applied here; any other directive in the list is dropped, whereas Vue attaches
 * every directive to the node.
 */
fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    for (d in directives) if (d.getOrNull(0) == vShow) vnode.show = d.getOrNull(1) == true
    return vnode
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>?, render: (T, Number, Number, Any?) -> Any?): Any =
        UTSArray(source.orEmpty().mapIndexed { i, item -> render(item, i, i, null) })
}

/** Style sheets are kept as given: class name → {"": declarations}. Later sheets win. */
fun normalizeCssStyles(styles: UTSArray<out kotlin.collections.Map<String, *>>, appStyles: UTSArray<out kotlin.collections.Map<String, *>>? = null): Styles {
    val out = Styles()
    @Suppress("UNCHECKED_CAST")
    for (sheet in appStyles.orEmpty() + styles) out.putAll(sheet as kotlin.collections.Map<String, Map<String, Map<String, Any>>>)
    return out
}

fun padStyleMapOf(map: kotlin.collections.Map<String, *>): StyleEntry {
    val out = StyleEntry()
    @Suppress("UNCHECKED_CAST")
    out[""] = Map<String, Any>().apply { putAll(map as kotlin.collections.Map<String, Any>) }
    return out
}

fun normalizePropsOptions(raw: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>?>): PropsOptions {
    val out = PropsOptions()
    @Suppress("UNCHECKED_CAST")
    for ((k, v) in raw) out[k] = Map<String, Any>().apply { if (v != null) putAll(v as kotlin.collections.Map<String, Any>) }
    return out
}
