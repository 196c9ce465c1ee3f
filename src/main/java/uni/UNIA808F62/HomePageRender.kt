/*
 * Produces the home page's virtual node tree each time it is invoked. The tree is a scroll-view
 * holding a navbar (logo, app name, login area and a read-only search bar), then either a skeleton
 * or the real content, followed by the floating service button. The page hands in its element
 * refs, data refs and callbacks once. invoke reads every data ref through unref, so calling it
 * again after a ref changes yields a tree with the new values. Navbar text comes from the shared
 * deviceState and userState, and login status from isLogin. Each list is rendered through
 * RenderHelpers.renderList with a per-item builder object that carries its click callback.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Builds the home page's node tree from the refs and callbacks it holds; each invoke reads the
 * refs' current values.
 */
class HomePageRender(
  val handleScroll: ((UniScrollEvent) -> Unit),
  val placeholderRef: Ref<UniElement?>,
  val navbarRef: Ref<UniElement?>,
  val loginBtnRef: Ref<UniElement?>,
  val searchbarRef: Ref<UniElement?>,
  val searchPlaceholder: String,
  val handleRouterToSearch: (() -> Unit),
  val showSkeleton: Ref<Boolean>,
  val bannerList: Ref<UTSArray<LinkItem>>,
  val categoryList: Ref<UTSArray<CategoryItem>>,
  val noticeList: Ref<UTSArray<NoticeItem>>,
  val productList: Ref<UTSArray<LinkItem>>,
  val caseList: Ref<UTSArray<CaseItem>>,
  val handleLinkTo: ((LinkItem) -> Unit),
  val handleRouterToView: ((CategoryItem) -> Unit)
) : () -> io.dcloud.uniapp.vue.VNode {
  /**
   * Refs are read through unref here, so a change to any of them shows up on the next render.
   */
  override fun invoke(): io.dcloud.uniapp.vue.VNode {
    // Components are resolved on every invoke rather than cached in fields; each call gets both
    // the tag name and the component class.
    val _component_m_avatar = resolveEasyComponent("m-avatar", GenComponentsMAvatarMAvatarClass)
    // m-gap appears twice with width 3: once after the avatar, and once between nickname and
    // greeting in the logged-in branch.
    val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
    // m-icon is used only in the logged-out branch, as the 12-size arrow after the login prompt.
    val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
    // The search is readonly and its onClick is handleRouterToSearch, so a tap navigates away
    // instead of opening a keyboard. The navbar, the placeholder and the search wrapper carry flag
    // 512 because they hold element refs that must be patched even without dynamic props.
    val _component_m_search = resolveEasyComponent("m-search", GenComponentsMSearchMSearchClass)
    // The skeleton replaces the whole content block while showSkeleton is true; when it turns
    // false, the keyed fragment 1 replaces skeleton key 0 rather than patching it. Example: with
    // three banners the swiper autoplays every 5000 ms and accepts swipes.
    val _component_m_skeleton = resolveEasyComponent("m-skeleton", GenComponentsMSkeletonMSkeletonClass)
    // Flag 8 with the list "texts" marks noticeList as the only prop compared on update; the same
    // pattern marks src and gender on the avatar and autoplay and disable-touch on the swiper.
    val _component_m_noticebar = resolveEasyComponent("m-noticebar", GenComponentsMNoticebarMNoticebarClass)
    val _component_m_copyright = resolveEasyComponent("m-copyright", GenComponentsMCopyrightMCopyrightClass)
    // The floating button sits outside the scroll-view, so it does not scroll with the page
    // content.
    return createElementVNode(Fragment, null, utsArrayOf(
      createElementVNode("scroll-view", utsMapOf("class" to "container", "show-scrollbar" to false, "onScroll" to handleScroll), utsArrayOf(
        createElementVNode("view", utsMapOf("ref_key" to "placeholderRef", "ref" to placeholderRef, "class" to "navbar__placeholder"), null, 512),
        createElementVNode("view", utsMapOf("ref_key" to "navbarRef", "ref" to navbarRef, "class" to "navbar"), utsArrayOf(
          createElementVNode("view", utsMapOf("class" to "navbar-title"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "navbar-title-left"), utsArrayOf(
              createElementVNode("image", utsMapOf("class" to "navbar-title-left__logo", "src" to "/static/icons/logo.png", "mode" to ""), null),
              createElementVNode("text", utsMapOf("class" to "navbar-title-left__name"), toDisplayString(unref(deviceState).appName), 1)
            )),
            createElementVNode("view", utsMapOf("ref_key" to "loginBtnRef", "ref" to loginBtnRef, "class" to "navbar-title-right", "hover-class" to "actived", "onClick" to OpenUserInfo), utsArrayOf(
              createVNode(_component_m_avatar, utsMapOf("src" to unref(userState).avatar, "gender" to unref(userState).gender, "size" to "small"), null, 8, utsArrayOf(
                "src",
                "gender"
              )),
              createVNode(_component_m_gap, utsMapOf("width" to 3)),
              if (isTrue(unref(isLogin)())) {
                // Keys 0 and 1 mark the two login branches, so a change of login state replaces
                // the block instead of patching one branch into the other.
                createElementVNode(Fragment, utsMapOf("key" to 0), utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "navbar-title-right__name"), toDisplayString(unref(userState).nickname), 1),
                  createVNode(_component_m_gap, utsMapOf("width" to 3)),
                  createElementVNode("text", utsMapOf("class" to "navbar-title-right__tip"), "您好！")
                ), 64)
              } else {
                // Logged-out branch: a login prompt and an arrow. The wrapping view's onClick is
                // OpenUserInfo in both branches; only the content differs.
                createElementVNode(Fragment, utsMapOf("key" to 1), utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "navbar-title-right__tip"), "请登陆"),
                  createVNode(_component_m_icon, utsMapOf("name" to "arrow-right", "size" to 12, "color" to "#2a2a2a"))
                ), 64)
              }
            ), 8, utsArrayOf(
              "onClick"
            ))
          )),
          createElementVNode("view", utsMapOf("ref_key" to "searchbarRef", "ref" to searchbarRef, "class" to "navbar-search"), utsArrayOf(
            createVNode(_component_m_search, utsMapOf("placeholder" to searchPlaceholder, "readonly" to true, "onClick" to handleRouterToSearch))
          ), 512)
        ), 512),
        if (isTrue(unref(showSkeleton))) {
          // The skeleton holds five rows: a 120-high full-width block for the banner, then 24-high
          // lines narrowing from 100% to 40% width.
          createVNode(_component_m_skeleton, utsMapOf("key" to 0, "loading" to true, "rows" to utsArrayOf(
            "100%",
            "100%",
            "80%",
            "60%",
            "40%"
          ), "height" to utsArrayOf(
            120,
            24,
            24,
            24,
            24
          ), "padding" to utsArrayOf(
            15,
            10
          )))
        } else {
          // A single banner neither autoplays nor accepts swipes: autoplay needs more than one
          // item, and touch is disabled below two.
          createElementVNode(Fragment, utsMapOf("key" to 1), utsArrayOf(
            createElementVNode("swiper", utsMapOf("class" to "banner", "indicator-dots" to true, "autoplay" to (unref(bannerList).length > 1), "disable-touch" to (unref(bannerList).length < 2), "circular" to true, "interval" to 5000, "indicator-active-color" to "rgba(0, 0, 0, .6)"), utsArrayOf(
              createElementVNode(Fragment, null, RenderHelpers.renderList(unref(bannerList), BannerItemVNode(handleLinkTo)), 128)
            ), 8, utsArrayOf(
              "autoplay",
              "disable-touch"
            )),
            createElementVNode("view", utsMapOf("class" to "grid"), utsArrayOf(
              createElementVNode(Fragment, null, RenderHelpers.renderList(unref(categoryList), CategoryGridItemVNode(handleRouterToView)), 128)
            )),
            createVNode(_component_m_noticebar, utsMapOf("texts" to unref(noticeList)), null, 8, utsArrayOf(
              "texts"
            )),
            createElementVNode("view", utsMapOf("class" to "service"), utsArrayOf(
              createElementVNode("view", utsMapOf("class" to "service-head"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "service__title"), "热门服务")
              )),
              createElementVNode("view", utsMapOf("class" to "service-content"), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(productList), ServiceItemVNode(handleLinkTo)), 128)
              ))
            )),
            createElementVNode("view", utsMapOf("class" to "service"), utsArrayOf(
              createElementVNode("view", utsMapOf("class" to "service-head"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "service__title"), "新闻动态")
              )),
              createElementVNode("view", utsMapOf("class" to "service-content--column"), utsArrayOf(
                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(caseList), CaseCellVNode(caseList)), 128)
              ))
            )),
            createVNode(_component_m_copyright)
          ), 64)
        }
      ), 32),
      createVNode(unref(GenPagesTabBarComponentsFloatingButtonClass))
    ), 64)
  }
}
