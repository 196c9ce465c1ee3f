/*
 * Plain UTSObject with two @JsonNotNull strings, mobile and event.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SendCodeRequest (@JsonNotNull 
    open var mobile: String, @JsonNotNull 
    open var event: String) : UTSObject() {
}
