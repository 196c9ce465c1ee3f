/*
 * Wraps a TabsItemRect so that reads of x and w go through trackReactiveGet and writes go through
 * triggerReactiveSet, with both values stored in the wrapped __v_raw object. A setter does nothing
 * at all when __v_canSet refuses the key.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class TabsItemRectReactiveObject : TabsItemRect, IUTSReactive<TabsItemRect> {
    override var __v_raw: TabsItemRect;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean; 
    constructor(__v_raw: TabsItemRect, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.x, __v_raw.w) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * The clone reuses this wrapper's raw object, so it sees every change made here.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabsItemRectReactiveObject {
        return TabsItemRectReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() {
            return trackReactiveGet(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("x")) {
                return
            }
            // Setting x from 10 to 25 keeps 10 as the old value, writes 25 to the raw object, then
            // calls triggerReactiveSet(raw, "x", 10, 25). Because the trigger runs after the
            // write, the raw object already holds 25 when it is called.
            val `$old_x` = __v_raw.x
            val `$new_x` = value
            __v_raw.x = `$new_x`;
            triggerReactiveSet(__v_raw, "x", `$old_x`, `$new_x`)
        }
    override var w: Number
        get() {
            return trackReactiveGet(__v_raw, "w", __v_raw.w, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("w")) {
                return
            }
            val `$old_w` = __v_raw.w
            val `$new_w` = value
            __v_raw.w = `$new_w`;
            triggerReactiveSet(__v_raw, "w", `$old_w`, `$new_w`)
        }
}
