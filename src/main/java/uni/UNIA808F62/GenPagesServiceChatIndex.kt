/*
 * Shows a paged chat history, with one service or the user's own consultations, and lets the user
 * send new messages. onLoad reads serveId and title, sets the title and calls getRecordList for
 * page 1. The list-view is rotated 180 degrees, so index 0 of recordList sits at the visual bottom
 * and scrolling to the visual top calls handleLoad for the next page. Fetched pages are appended
 * to the end of recordList and sent messages are unshifted to the front. Input focus and blur
 * resize the list by the keyboard height, measured against the height onReady captures.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.Date
import io.dcloud.uts.Math

/**
 * A page component whose behaviour lives entirely in the companion's setup function; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesServiceChatIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance. The locals below are per-instance state, captured both by
         * the handlers and by the render closure returned at the end.
         */
        var setup: (__props: GenPagesServiceChatIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesServiceChatIndex;
            val _cache = __ins.renderCache;
            var title: Ref<String> = ref("");
            // Stays null when the page is opened without a serveId option; both request types then
            // go out without serve_id.
            var serveId: String? = null;
            val recordList = reactive<UTSArray<RecordItem>>(utsArrayOf());
            // 1 means more records may exist, 2 means a page request is in flight and 0 means
            // recordList already holds at least total records. handleLoad fetches only at 1, and
            // m-loadmore receives the value as its state.
            val loadmoreState: Ref<Number> = ref(1);
            // This is the 1-based page number sent to the API. Only handleLoad changes it.
            var page: Number = 1;
            val pageSize: Number = 30;
            // Fetches page number page with pageSize records and splits each createtime into date
            // and time. It clears show_date where neighbours share a day and appends the page to
            // recordList. Example: if indices 4 and 5 share a date, index 4 loses its header.
            // Because the list is rotated, the header stays above the topmost message of that day.
            val getRecordList = fun(): UTSPromise<Unit>  {
                return wrapUTSPromise(suspend {
                    var request = GetMessageRecordRequest(page = page, num = pageSize);
                    if (serveId != null) {
                        request.serve_id = serveId as String;
                    }
                    var res = getMessageRecordApi(request).await();
                    var resStr = JSON.stringify(res);
                    // Stringifying and parsing converts res into a GetMessageRecordResponse. The
                    // !! throws if parsing gives null, which rejects the returned promise.
                    var response = JSON.parse<GetMessageRecordResponse>(resStr)!!;
                    var total = response.total;
                    var list = response.list;
                    list.forEach(fun(item, index){
                        val formatDate = timeFormat(item.createtime as Number, null);
                        // Relies on the formatted string putting the date before one space and the
                        // time after it; dateTime[1] must exist.
                        val dateTime = formatDate.split(" ");
                        item.date = dateTime[0];
                        item.time = dateTime[1];
                        // Hide the date header of the neighbouring record when both fall on the same day
                        var lastItem: RecordItem? = null;
                        if (numberEquals(index, 0)) {
                            if (!numberEquals(recordList.length, 0)) {
                                // For the first record of a new page, the neighbour is the last
                                // record already held, so the same-day rule crosses page
                                // boundaries.
                                lastItem = recordList[recordList.length - 1];
                            }
                        } else {
                            lastItem = list[index - 1];
                        }
                        if (lastItem != null && lastItem.date == item.date) {
                            lastItem.show_date = false;
                        }
                    }
                    );
                    recordList.push(*list.toTypedArray());
                    // Example: with total 45 and pageSize 30, recordList holds 30 after page 1, so
                    // the state stays 1. After page 2 it holds 45 and the state becomes 0.
                    // Messages sent locally also count toward recordList.length here.
                    loadmoreState.value = if (recordList.length >= total) {
                        0;
                    } else {
                        1;
                    }
                }
                );
            };
            val isShowLoadmore: Ref<Boolean> = ref(false);
            // Requests the next page on a scroll to the visual top while loadmoreState is 1, so
            // not while a page is loading. page is advanced before the fetch and taken back when
            // it fails.
            val handleLoad = fun(){
                if (recordList.length >= pageSize) {
                    isShowLoadmore.value = true;
                }
                if (numberEquals(loadmoreState.value, 1)) {
                    // On success getRecordList sets this back to 0 or 1; the catch below sets it
                    // to 1 on failure.
                    loadmoreState.value = 2;
                    page = page + 1;
                    getRecordList().`catch`(fun(){
                        page = page - 1;
                        loadmoreState.value = 1;
                    });
                }
            }
            ;
            val focus: Ref<Boolean> = ref(false);
            val message: Ref<String> = ref("");
            val scrollViewRef = ref<UniElement?>(null);
            // Both the input's confirm and the send button call this. Whitespace runs collapse to
            // one space, so "  hi \n there " becomes "hi there". Once sendMessageApi resolves, a
            // local RecordItem stamped with the device clock in seconds is placed at index 0, the
            // visual bottom, without reloading. The input is then cleared. If the API call
            // rejects, none of the later steps run and the input keeps its text.
            val handleSendMessage = fun(): UTSPromise<Unit>  {
                return wrapUTSPromise(suspend w@{
                    var content = message.value.trim().replace(UTSRegExp("\\s+", "g"), " ");
                    // Nothing is sent for an empty or blank input.
                    if (content == "") {
                        return@w;
                    }
                    var request = SendMessageRequest(content = content);
                    if (serveId != null) {
                        request.serve_id = serveId as String;
                    }
                    sendMessageApi(request).await();
                    var createtime = Date().getTime() / 1000;
                    val formatDate = timeFormat(createtime, null);
                    val dateTime = formatDate.split(" ");
                    var date = dateTime[0];
                    var time = dateTime[1];
                    // A random whole number up to 1000000, used as this record's render key in the
                    // list.
                    var id = Math.ceil(Math.random() * 1000000);
                    val recordItem = RecordItem(id = id, from_source = "user", from_id = userState.id, content = content, createtime = createtime, date = date, time = time);
                    // The new item goes directly below recordList[0]. If both share a date, the
                    // new item drops its header, which matches getRecordList, where the lower
                    // index loses it.
                    if (!numberEquals(recordList.length, 0) && date == recordList[0].date) {
                        recordItem.show_date = false;
                    }
                    recordList.unshift(recordItem);
                    message.value = "";
                    // Scrolls after a short delay, once the unshift has had a chance to render.
                    // Offset 0 of the rotated list is the visual bottom, where the new message
                    // sits.
                    setTimeout(fun(){
                        scrollViewRef.value?.scrollTo(0, 0);
                    }
                    , 10);
                }
                );
            };
            // The list-view's height in px before any keyboard offset. A value of 0 means onReady
            // has not captured it yet.
            var scrollViewInitialHeight: Number = 0;
            // Shrink the list by the keyboard height, less the bottom safe area
            val setOffsetY = fun(keyboardHeight: Number){
                // Example: keyboard 300, safe area 34 and initial height 600 give 600 - 266 =
                // 334px. A keyboard height of 0, as sent on blur, restores the initial height.
                var offset = if (numberEquals(keyboardHeight, 0)) {
                    0;
                } else {
                    keyboardHeight - deviceState.safeAreaBottomHeight;
                };
                // The !! throws if the list-view ref has not been set yet.
                scrollViewRef.value!!.style.setProperty("height", (scrollViewInitialHeight - offset).toString(10) + "px");
                setTimeout(fun(){
                    scrollViewRef.value?.scrollTo(0, 0);
                }
                , 10);
            }
            ;
            // The height in the focus event's detail is used as the keyboard height.
            val handleInputFocus = fun(e: UniInputFocusEvent){
                focus.value = true;
                var keyboardHeight = e.detail.height;
                setOffsetY(keyboardHeight);
            }
            ;
            val handleInputBlur = fun(){
                focus.value = false;
                setOffsetY(0);
            }
            ;
            // Only logs. Resizing is done by the focus and blur handlers.
            val handleKeyboardHeightChange = fun(){
                console.log("KeyboardHeightChange");
            }
            ;
            // Captures the laid-out height once and pins it as an explicit px height, so
            // setOffsetY has a base to shrink from. After 300 ms the flex style becomes 0 0 auto,
            // so the class's flex: 1 no longer sizes the list.
            onReady(fun(){
                if (numberEquals(scrollViewInitialHeight, 0)) {
                    scrollViewInitialHeight = scrollViewRef.value!!.getBoundingClientRect().height;
                    scrollViewRef.value!!.style.setProperty("height", scrollViewInitialHeight.toString(10) + "px");
                    setTimeout(fun(){
                        scrollViewRef.value!!.style.setProperty("flex", "0 0 auto");
                    }
                    , 300);
                }
            }
            );
            val showActionSheet: Ref<Boolean> = ref(false);
            // This holds a single item, id 1. handleClickItem routes to ChatRecord for it and
            // ignores any other id.
            val actionSheetItems = reactive<UTSArray<MActionsheetItem>>(utsArrayOf(MActionsheetItem(id = 1, name = "查找聊天记录")));
            val handleClickItem = fun(item: MActionsheetItem){
                if (numberEquals(item.id, 1)) {
                    routerTo("ChatRecord", null);
                }
            }
            ;
            val handleClickMore = fun(){
                // Clearing focus removes the mask and the keyboard hold before the action sheet
                // opens.
                focus.value = false;
                showActionSheet.value = true;
            }
            ;
            // With both serveId and title, the title becomes "<title>咨询". With serveId only it
            // becomes "服务咨询", and with no serveId it becomes "我的咨询". getRecordList is started
            // without awaiting, and loadmoreState stays 1 until it resolves.
            onLoad(fun(options: OnLoadOptions){
                var id = options.get("serveId");
                var pTitle = options.get("title");
                if (id != null) {
                    serveId = id;
                    if (pTitle != null) {
                        title.value = "${pTitle}咨询";
                    } else {
                        title.value = "服务咨询";
                    }
                } else {
                    title.value = "我的咨询";
                }
                getRecordList();
            }
            );
            // The render function re-runs on reactive changes. The last list-item is rotated back,
            // so the m-loadmore indicator reads upright at the visual top. It appears only once
            // recordList holds at least pageSize records.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass);
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass);
                val _component_m_safe_area = resolveEasyComponent("m-safe-area", GenComponentsMSafeAreaMSafeAreaClass);
                val _component_m_actionsheet = resolveEasyComponent("m-actionsheet", GenComponentsMActionsheetMActionsheetClass);
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to unref(title), "more-icon" to "elipsis", "onClickMore" to handleClickMore), null, 8, utsArrayOf(
                        "title"
                    )),
                    createElementVNode("view", utsMapOf("class" to "container"), utsArrayOf(
                        createElementVNode("list-view", utsMapOf("ref_key" to "scrollViewRef", "ref" to scrollViewRef, "class" to "scroll-view", "scroll-with-animation" to true, "show-scrollbar" to false, "style" to normalizeStyle(utsMapOf("transform" to "rotate(180deg)")), "onScrolltolower" to handleLoad), utsArrayOf(
                            createElementVNode("list-item", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1 0 0")), "type" to "1"), null, 4),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(recordList), fun(item, __key, __index, _cached): Any {
                                // Records whose from_source is "user" align right and all others
                                // align left; item.id serves as the key.
                                return createVNode(unref(GenPagesServiceChatComponentsChatMessageClass), utsMapOf("key" to item.id, "data" to item, "align" to if (item.from_source == "user") {
                                    "right";
                                } else {
                                    "left";
                                }
                                , "type" to "2"), null, 8, utsArrayOf(
                                    "data",
                                    "align"
                                ));
                            }
                            ), 128),
                            createElementVNode("list-item", utsMapOf("style" to normalizeStyle(utsMapOf("transform" to "rotate(180deg)")), "type" to "3"), utsArrayOf(
                                if (unref(recordList).length >= pageSize) {
                                    createVNode(_component_m_loadmore, utsMapOf("key" to 0, "state" to unref(loadmoreState)), null, 8, utsArrayOf(
                                        "state"
                                    ));
                                } else {
                                    createCommentVNode("v-if", true);
                                }
                            ), 4)
                        ), 36),
                        createElementVNode("view", utsMapOf("class" to "tool"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "tool-inner"), utsArrayOf(
                                createElementVNode("input", utsMapOf("class" to "tool__input", "modelValue" to unref(message), "onInput" to fun(`$event`: UniInputEvent) {
                                    // Two-way binding for message. The send button stays disabled
                                    // while message is empty, but whitespace-only text enables it
                                    // and is then dropped by handleSendMessage.
                                    trySetRefValue(message, `$event`.detail.value);
                                }
                                , "type" to "text", "focus" to unref(focus), "confirm-type" to "send", "confirm-hold" to true, "hold-keyboard" to unref(focus), "adjust-position" to false, "placeholder" to "请输入", "placeholder-class" to "tool__input--placeholder", "onFocus" to handleInputFocus, "onBlur" to handleInputBlur, "onKeyboardheightchange" to handleKeyboardHeightChange, "onConfirm" to handleSendMessage), null, 40, utsArrayOf(
                                    "modelValue",
                                    "focus",
                                    "hold-keyboard"
                                )),
                                createVNode(_component_m_button, utsMapOf("type" to "secondary", "size" to "medium", "text" to "发送", "disabled" to (unref(message).length == 0), "margin" to "0 0 0 10", "onClick" to handleSendMessage), null, 8, utsArrayOf(
                                    "disabled"
                                ))
                            )),
                            createVNode(_component_m_safe_area)
                        )),
                        if (isTrue(unref(focus))) {
                            // A full-cover mask shown while the input has focus. Touching it sets
                            // focus to false, which also ends hold-keyboard. Its z-index of 998
                            // sits below the toolbar's 999, so the input and button stay
                            // reachable.
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "mask", "onTouchstart" to fun() {
                                focus.value = false;
                            }
                            ), null, 40, utsArrayOf(
                                "onTouchstart"
                            ));
                        } else {
                            createCommentVNode("v-if", true);
                        }
                    )),
                    createVNode(_component_m_actionsheet, utsMapOf("show" to unref(showActionSheet), "onUpdate:show" to fun(value: Boolean) {
                        // Two-way binding that lets the action sheet close itself by updating
                        // showActionSheet.
                        trySetRefValue(showActionSheet, value);
                    }
                    , "items" to unref(actionSheetItems), "onClick" to handleClickItem), null, 8, utsArrayOf(
                        "show",
                        "items"
                    ))
                ), 64);
            }
        }
        /**
         * Built on first access by merging this page's styles0 with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The @TRANSITION entry animates scroll-view height changes over 100ms, so resizes
                // from setOffsetY slide instead of jumping.
                return utsMapOf("tool-inner" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")), "tool__input" to padStyleMapOf(utsMapOf("flex" to 1, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "fontSize" to 14, "height" to 34, "boxSizing" to "border-box")), "scroll-view" to padStyleMapOf(utsMapOf("flex" to 1, "transitionProperty" to "height", "transitionDuration" to "100ms", "transitionTimingFunction" to "ease")), "mask" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 998, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0)), "tool" to padStyleMapOf(utsMapOf("position" to "relative", "zIndex" to 999, "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")), "tool__input--placeholder" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#b2b2b2")), "@TRANSITION" to utsMapOf("scroll-view" to utsMapOf("property" to "height", "duration" to "100ms", "timingFunction" to "ease")));
            }
        /**
         * These are empty component options: the page declares no props, emits or local
         * components. Child components are resolved by name inside the render function.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = utsMapOf();
        var emits: Map<String, Any> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}
