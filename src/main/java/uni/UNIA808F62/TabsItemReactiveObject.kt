/*
 * Wraps a TabsItem so that id, name and scrollTop are read through trackReactiveGet and written
 * through triggerReactiveSet, with the real values kept in __v_raw. Every setter follows one
 * order: check __v_canSet, capture the old value, assign to the raw object, then trigger with the
 * old and new values. Clones made by __v_clone share the same raw TabsItem and differ only in
 * their readonly, shallow and skip flags.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class TabsItemReactiveObject : TabsItem, IUTSReactive<TabsItem> {
    override var __v_raw: TabsItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean; 
    constructor(__v_raw: TabsItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.scrollTop) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * JSON and log output are left to the IUTSReactive default implementations, which receive this
     * wrapper.
     */
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabsItemReactiveObject {
        return TabsItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected key leaves the raw id unchanged and fires no trigger.
            if (!__v_canSet("id")) {
                return
            }
            val `$old_id` = __v_raw.id
            val `$new_id` = value
            __v_raw.id = `$new_id`;
            triggerReactiveSet(__v_raw, "id", `$old_id`, `$new_id`)
        }
    override var name: String
        get() {
            return trackReactiveGet(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val `$old_name` = __v_raw.name
            val `$new_name` = value
            __v_raw.name = `$new_name`;
            triggerReactiveSet(__v_raw, "name", `$old_name`, `$new_name`)
        }
    override var scrollTop: Number
        get() {
            return trackReactiveGet(__v_raw, "scrollTop", __v_raw.scrollTop, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("scrollTop")) {
                return
            }
            // For a scroll from 0 to 120, the old value 0 is kept, the raw scrollTop becomes 120,
            // and the trigger receives (raw, "scrollTop", 0, 120).
            val `$old_scrollTop` = __v_raw.scrollTop
            val `$new_scrollTop` = value
            __v_raw.scrollTop = `$new_scrollTop`;
            triggerReactiveSet(__v_raw, "scrollTop", `$old_scrollTop`, `$new_scrollTop`)
        }
}
