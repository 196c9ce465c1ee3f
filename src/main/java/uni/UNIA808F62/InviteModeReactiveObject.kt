/*
 * Wraps an InviteMode so that reads of its five properties are tracked and writes trigger reactive
 * updates. Every accessor reads and writes __v_raw, so the values handed to the superclass
 * constructor are never consulted. The three flags govern how a read is tracked and whether a
 * write is allowed. __v_clone makes another wrapper over the same raw object with different flags,
 * so all wrappers of one InviteMode share its data.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * Reactive view over an InviteMode. Every field goes to __v_raw, not to inherited fields.
 */
open class InviteModeReactiveObject : InviteMode, IUTSReactive<InviteMode> {
    override var __v_raw: InviteMode;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * super receives raw's current values only to satisfy InviteMode's constructor; the overridden
     * properties below ignore whatever it stores.
     */
    constructor(__v_raw: InviteMode, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.iconName, __v_raw.iconSize, __v_raw.iconColor){
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this);
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this);
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this);
    }
    /**
     * The clone shares __v_raw with this wrapper, so a write through either one changes the same
     * InviteMode and reaches the same dependents.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InviteModeReactiveObject {
        return InviteModeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            // The raw object, the key, the current raw value and the readonly and shallow flags go
            // to trackReactiveGet, and its result is what the caller sees.
            return trackReactiveGet<InviteMode, Number>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception,
            // no change to raw, no trigger.
            if (!this.__v_canSet("id")) {
                return;
            }
            // oldValue is read before the write so triggerReactiveSet gets the previous and new
            // values; swapping these lines would pass the new value as old.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            triggerReactiveSet<InviteMode, Number>(this.__v_raw, "id", oldValue, value);
        }
    override var name: String
        get() {
            return trackReactiveGet<InviteMode, String>(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            val oldValue = this.__v_raw.name;
            this.__v_raw.name = value;
            triggerReactiveSet<InviteMode, String>(this.__v_raw, "name", oldValue, value);
        }
    override var iconName: String
        get() {
            return trackReactiveGet<InviteMode, String>(this.__v_raw, "iconName", this.__v_raw.iconName, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("iconName")) {
                return;
            }
            val oldValue = this.__v_raw.iconName;
            this.__v_raw.iconName = value;
            triggerReactiveSet<InviteMode, String>(this.__v_raw, "iconName", oldValue, value);
        }
    override var iconSize: Number
        get() {
            return trackReactiveGet<InviteMode, Number>(this.__v_raw, "iconSize", this.__v_raw.iconSize, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("iconSize")) {
                return;
            }
            val oldValue = this.__v_raw.iconSize;
            this.__v_raw.iconSize = value;
            triggerReactiveSet<InviteMode, Number>(this.__v_raw, "iconSize", oldValue, value);
        }
    /**
     * Same sequence as the other four properties: track on read; on write, check, keep the old
     * value, store on raw, then trigger.
     */
    override var iconColor: String
        get() {
            return trackReactiveGet<InviteMode, String>(this.__v_raw, "iconColor", this.__v_raw.iconColor, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("iconColor")) {
                return;
            }
            val oldValue = this.__v_raw.iconColor;
            this.__v_raw.iconColor = value;
            triggerReactiveSet<InviteMode, String>(this.__v_raw, "iconColor", oldValue, value);
        }
}
