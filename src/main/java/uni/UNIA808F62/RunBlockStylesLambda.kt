/*
 * Returns the shared GenApp.styles map, nested by three levels of string keys.
 */
package uni.UNIA808F62

import io.dcloud.uts.Map

val runBlockStyles = object : Function0<Map<String, Map<String, Map<String, Any>>>> {
    override fun invoke(): Map<String, Map<String, Map<String, Any>>> {
        return GenApp.styles
    }
}
