/*
 * Renders one swiper-item node per banner LinkItem during a list render. The node shows the item's
 * image, resolved through getStaticUrl, above a fixed caption, and a click passes that item to
 * handleLinkTo through a BannerItemClick.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class BannerItemVNode : Function4<LinkItem, Number, Number, Any?, Any?> {
    private var handleLinkTo: Function1<LinkItem, Unit>
    constructor(handleLinkTo: Function1<LinkItem, Unit>) {
        this.handleLinkTo = handleLinkTo
    }
    override fun invoke(item: LinkItem, index: Number, __index: Number, _cached: Any?): Any? {
            // Patch flag 8 with the listed names tells Vue to diff only those props on update, and
            // key and item-id both take the list index.
            return createElementVNode("swiper-item", utsMapOf<String, Any?>("class" to "banner-item", "key" to index, "item-id" to index, "onClick" to BannerItemClick(handleLinkTo, item)), utsArrayOf(
                createElementVNode("image", utsMapOf("class" to "banner-item__image", "src" to unref(getStaticUrl).invoke(item.file), "mode" to ""), null as UTSArray<Any>?, 8, utsArrayOf(
                    "src"
                )),
                createElementVNode("text", utsMapOf("class" to "banner-item__button"), "点击了解详情")
            ), 8, utsArrayOf(
                "item-id",
                "onClick"
            ));
    }
}
