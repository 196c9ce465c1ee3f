/*
 * Renders one service tile per LinkItem during a list render. The tile shows an image, resolved
 * through getStaticUrl, and the item's title, and a click passes that item to handleLinkTo through
 * a ServiceItemClick.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class ServiceItemVNode : Function4<LinkItem, Number, Number, Any?, Any?> {
    private var handleLinkTo: Function1<LinkItem, Unit>
    constructor(handleLinkTo: Function1<LinkItem, Unit>) {
        this.handleLinkTo = handleLinkTo
    }
    override fun invoke(item: LinkItem, index: Number, __index: Number, _cached: Any?): Any? {
            // The widthFix mode keeps the image width and takes its height from the aspect ratio,
            // and flag 8 marks onClick and src as the props Vue diffs on update.
            return createElementVNode("view", utsMapOf<String, Any?>("class" to "service-item", "key" to index, "onClick" to ServiceItemClick(handleLinkTo, item)), utsArrayOf(
                createElementVNode("image", utsMapOf("class" to "service-item__image", "src" to unref(getStaticUrl).invoke(item.file), "mode" to "widthFix"), null as UTSArray<Any>?, 8, utsArrayOf(
                    "src"
                )),
                createElementVNode("text", utsMapOf("class" to "service-item__name"), toDisplayString(item.title), 1)
            ), 8, utsArrayOf(
                "onClick"
            ));
    }
}
