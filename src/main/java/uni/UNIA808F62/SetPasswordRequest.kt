/*
 * A plain UTSObject that carries one password string and has no reactive wrapper of its own.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SetPasswordRequest : UTSObject {
    @JsonNotNull
    open var password: String
    constructor(password: String) : super() {
        this.password = password
    }
}
