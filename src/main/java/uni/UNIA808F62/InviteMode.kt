/*
 * Reactive model for one invite option, holding an id, a name and an icon name, size and color,
 * each marked @JsonNotNull.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class InviteMode (
    id: Number,
    name: String,
    iconName: String,
    iconSize: Number,
    iconColor: String
): UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var name: String = name
    @JsonNotNull
    open var iconName: String = iconName
    @JsonNotNull
    open var iconSize: Number = iconSize
    @JsonNotNull
    open var iconColor: String = iconColor
    /**
     * Builds the reactive wrapper, passing the readonly, shallow and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InviteModeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
