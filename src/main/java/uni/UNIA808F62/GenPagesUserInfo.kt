/*
 * A profile-edit page that copies the user's current data into a reactive form, lets the user
 * change the avatar, nickname, gender and email, and saves the changes. setup builds the shared
 * state: the form, a gender list, a flag for a pending avatar upload, and a loading ref for the
 * save button. It then returns a render function that binds each cell to that state. Picking an
 * image only sets the form avatar to a local path and raises the flag. Saving validates, uploads
 * the avatar if the flag is set, sends the profile request, then shows a toast and navigates back.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

/**
 * All behaviour comes from the companion's setup and style maps; the constructor only hands the
 * instance and renderer to Page.
 */
open class GenPagesUserInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesUserInfo) -> Any? = fun(__props): Any? {
            // Runs once per page instance: the state created below lives in this closure and is
            // shared by the handlers and by the render function returned at the end.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserInfo
            val _cache = __ins.renderCache
            // The form is a new SetUserInfoRequest filled from userState and wrapped in reactive,
            // so edits change only this copy until a save is sent.
            val form = reactive(SetUserInfoRequest(avatar = userState.avatar, nickname = userState.nickname, gender = userState.gender, mobile = userState.mobile, email = userState.email))
            // form.gender holds one of these values (1 or 2), and a checkbox shows as checked when
            // its value numberEquals form.gender.
            val genderList: UTSArray<GenderItem> = utsArrayOf(
                GenderItem(name = "男士", value = 1),
                GenderItem(name = "女士", value = 2)
            )
            // true while a newly chosen local avatar still has to be uploaded
            var isUploadAvatar = false
            // Wraps the callback-based chooseImage in a promise, so form and flag change only
            // after its success callback has delivered a path.
            val handleChoose = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val tempFilePath = await(UTSPromise<String>(fun(resolve, _reject) {
                        chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
                            // With count = 1, index 0 is the one chosen image.
                            resolve(res.tempFilePaths[0])
                        }))
                    }))
                    // form.avatar now holds a local temporary path, which m-avatar shows at once;
                    // the flag tells handleSave to upload that path before sending the profile.
                    form.avatar = tempFilePath
                    isUploadAvatar = true
                })
            }
            // Bound to the save button's loading prop, so the button shows progress while the save
            // is in flight.
            val btnLoading = ref(false)
            // Save flow: validate nickname, mobile and email; upload the avatar if the flag is
            // set; send setUserInfoApi; call getUserInfo; show a success toast, then go back.
            val handleSave = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The validators run in order and the save stops at the first failure.
                    if (!validateNickname(form.nickname)) {
                        return@w
                    }
                    if (!validateMobile(form.mobile)) {
                        return@w
                    }
                    if (!validateEmail(form.email)) {
                        return@w
                    }
                    // Loading is turned on only after all three checks pass, so a failed check
                    // never leaves the button spinning.
                    btnLoading.value = true
                    // req is a separate snapshot of the form, so replacing req.avatar with the
                    // uploaded result leaves form.avatar, which the page shows, as it was.
                    val req = SetUserInfoRequest(avatar = form.avatar, nickname = form.nickname, gender = form.gender, mobile = form.mobile, email = form.email)
                    try {
                        if (isUploadAvatar) {
                            // The upload request carries the local temporary path under the key
                            // file.
                            val upRest = await(uploadFileApi(object : UTSJSONObject() {
                                var file = req.avatar
                            }))
                            // the upload result is re-read as UploadFileResponse through JSON
                            req.avatar = JSON.parse<UploadFileResponse>(JSON.stringify(upRest))!!.file
                            // The flag is cleared once the upload has resolved, before the profile
                            // request is sent.
                            isUploadAvatar = false
                        }
                        await(setUserInfoApi(req))
                    } catch (e: Throwable) {
                        // The request has shown its error; the button is freed to save again.
                        btnLoading.value = false
                        // Returning here skips getUserInfo, the toast and the navigation, so the
                        // page stays open with the user's edits intact.
                        return@w
                    }
                    // Runs only after setUserInfoApi has resolved without throwing.
                    getUserInfo()
                    btnLoading.value = false
                    // routerBack runs in the toast's complete callback, so the page closes only
                    // after the success toast has finished.
                    toast("保存成功", ToastOptions(complete = fun(){
                        routerBack(null)
                    }))
                })
            }
            // Tapping the mobile cell only shows a toast; the mobile input below is rendered with
            // disabled set to true.
            val handleClickMobile = fun() {
                toast("手机号不可修改")
            }
            // Called on every re-render; it reads form fields and btnLoading through unref, so
            // each change to them redraws the bound cells.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_avatar = resolveEasyComponent("m-avatar", GenComponentsMAvatarMAvatarClass)
                val _component_m_cell = resolveEasyComponent("m-cell", GenComponentsMCellMCellClass)
                val _component_m_input = resolveEasyComponent("m-input", GenComponentsMInputMInputClass)
                val _component_m_checkbox = resolveEasyComponent("m-checkbox", GenComponentsMCheckboxMCheckboxClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                // The root is a Fragment holding the navbar and a scroll-view of cells; 64 is the
                // patch flag passed with the fragment.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "我的信息")),
                    createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                        createVNode(_component_m_cell, utsMapOf("title" to "头像：", "onClick" to handleChoose), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return utsArrayOf(
                                createVNode(_component_m_avatar, utsMapOf("src" to unref(form).avatar, "gender" to unref(form).gender), null, 8, utsArrayOf(
                                    "src",
                                    "gender"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        createVNode(_component_m_cell, utsMapOf("title" to "姓名："), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            // The modelValue and onUpdate:modelValue pair gives two-way binding:
                            // each input event writes the new text back into form.nickname. The 8
                            // and the name list mark which props change between renders.
                            return utsArrayOf(
                                createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).nickname, "onUpdate:modelValue" to fun(`$event`: String){
                                    unref(form).nickname = `$event`
                                }
                                , "type" to "text", "placeholder" to "请输入姓名", "border" to "none", "clearable" to true, "align" to "right"), null, 8, utsArrayOf(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        createVNode(_component_m_cell, utsMapOf("title" to "性别："), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(genderList, fun(item, index, __index, _cached): Any {
                                    // Each checkbox is keyed by its index in genderList; a click
                                    // writes that item's value into form.gender, and the re-render
                                    // then checks only the matching item.
                                    return createVNode(_component_m_checkbox, utsMapOf("key" to index, "checked" to numberEquals(item.value, unref(form).gender), "name" to item.name, "onClick" to fun(){
                                        unref(form).gender = item.value
                                    }
                                    ), null, 8, utsArrayOf(
                                        "checked",
                                        "name",
                                        "onClick"
                                    ))
                                }), 64)
                            )
                        }
                        ), "_" to 1)),
                        createVNode(_component_m_cell, utsMapOf("title" to "手机号：", "onClick" to handleClickMobile), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return utsArrayOf(
                                createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).mobile, "onUpdate:modelValue" to fun(`$event`: String){
                                    unref(form).mobile = `$event`
                                }
                                , "type" to "mobile", "placeholder" to "请输入手机号", "border" to "none", "clearable" to true, "align" to "right", "disabled" to true), null, 8, utsArrayOf(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        createVNode(_component_m_cell, utsMapOf("title" to "密码：", "right-icon" to "arrow-right", "onClick" to fun(){
                            // Both the password cell and its inner link button navigate to
                            // SetPassword with no extra arguments.
                            unref(routerTo)("SetPassword", null)
                        }
                        ), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return utsArrayOf(
                                createVNode(_component_m_button, utsMapOf("type" to "link", "size" to "small", "text" to "修改密码", "padding" to "0", "margin" to "0", "onClick" to fun(){
                                    unref(routerTo)("SetPassword", null)
                                }), null, 8, utsArrayOf("onClick"))
                            )
                        }
                        ), "_" to 1), 8, utsArrayOf(
                            "onClick"
                        )),
                        createVNode(_component_m_cell, utsMapOf("title" to "邮箱："), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return utsArrayOf(
                                createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).email, "onUpdate:modelValue" to fun(`$event`: String){
                                    unref(form).email = `$event`
                                }
                                , "type" to "email", "placeholder" to "请输入邮箱", "border" to "none", "clearable" to true, "align" to "right"), null, 8, utsArrayOf(
                                    "modelValue",
                                    "onUpdate:modelValue"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("view", null, utsArrayOf(
                            createVNode(_component_m_button, utsMapOf("text" to "保存信息", "margin" to "100 10 0", "loading" to unref(btnLoading), "onClick" to handleSave), null, 8, utsArrayOf(
                                "loading"
                            ))
                        ))
                    ))
                ), 64)
            }
        }
        // Built once, on first access, by merging this page's styles0 with GenApp.styles through
        // normalizeCssStyles.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        )
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A getter that builds a new map on each read; styles reads it once inside its
                // lazy initializer.
                return utsMapOf("cell-radio" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")), "cell-radio__item" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")), "cell__input" to padStyleMapOf(utsMapOf("width" to 200)))
            }
        // This page declares no props, emits, injections or local components; the child components
        // it uses are resolved by name in the render function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
