/*
 * Renders one grid cell per CategoryItem during a list render. The cell shows the item's image,
 * resolved through getStaticUrl, and its title, and a click passes that item to handleRouterToView
 * through a CategoryItemClick.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class CategoryGridItemVNode : Function4<CategoryItem, Number, Number, Any?, Any?> {
    private var handleRouterToView: Function1<CategoryItem, Unit>
    constructor(handleRouterToView: Function1<CategoryItem, Unit>) {
        this.handleRouterToView = handleRouterToView
    }
    override fun invoke(item: CategoryItem, index: Number, __index: Number, _cached: Any?): Any? {
            // Flag 8 marks onClick, and src on the image, as the props to diff on update, and flag
            // 1 on the title marks its text content as dynamic.
            return createElementVNode("view", utsMapOf<String, Any?>("class" to "grid-item", "key" to index, "onClick" to CategoryItemClick(handleRouterToView, item)), utsArrayOf(
                createElementVNode("image", utsMapOf("class" to "grid-item__icon", "src" to unref(getStaticUrl).invoke(item.image), "mode" to ""), null as UTSArray<Any>?, 8, utsArrayOf(
                    "src"
                )),
                createElementVNode("text", utsMapOf("class" to "grid-item__name"), toDisplayString(item.title), 1)
            ), 8, utsArrayOf(
                "onClick"
            ));
    }
}
