/*
 * Shrinks the navbar as the page scrolls, fades the login button and slides the search bar right,
 * all scaled by how much of the search bar's height scrollTop has covered.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

internal class ScrollHandler(
    private val navBarHeight: Number,
    private val searchBarHeight: Number,
    private val navbarRef: Ref<UniElement?>,
    private val loginBtnRef: Ref<UniElement?>,
    private val searchbarRef: Ref<UniElement?>,
    private val backWidth: Number
) : (UniScrollEvent) -> Unit {
    /**
     * All three element refs must be bound before the first scroll event, since each is
     * dereferenced with !!.
     */
    override fun invoke(e: UniScrollEvent) {
        val totalHeight = navBarHeight + searchBarHeight
        val scrollHeight = searchBarHeight
        val scrollTop = e.detail.scrollTop
        // Caps scrollTop at searchBarHeight; e.g. heights 44 and 40 with scrollTop 60 give
        // curHeight 40, an 44px navbar, opacity 0 and left equal to backWidth.
        val curHeight = if (scrollTop > scrollHeight) scrollHeight else scrollTop
        
        // 更新导航栏高度
        navbarRef.value!!.style.setProperty("height", (totalHeight - curHeight).toString(10) + "px")
        
        // 更新边框颜色
        navbarRef.value!!.style.setProperty("border-bottom-color", if (scrollTop > scrollHeight) "#eee" else "transparent")
        
        // 更新登录按钮透明度
        loginBtnRef.value!!.style.setProperty("opacity", 1 - (curHeight / scrollHeight))
        
        // 更新搜索栏位置
        searchbarRef.value!!.style.setProperty("left", "${(if (curHeight < 0) 0 else ((backWidth * curHeight) / scrollHeight)).toString(10)}px")
    }
}
