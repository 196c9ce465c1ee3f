package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A reactive model of one invite option.
 */
open class InviteMode (
    id: Number,
    name: String,
    iconName: String,
    iconSize: Number,
    iconColor: String
): UTSReactiveObject() {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var iconName: String
    @JsonNotNull
    open var iconSize: Number
    @JsonNotNull
    open var iconColor: String
    init {
        this.id = id
        this.name = name
        this.iconName = iconName
        this.iconSize = iconSize
        this.iconColor = iconColor
    }
    /**
     * Builds the reactive wrapper around this instance, passing on the readonly, shallow and skip
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InviteModeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
