/*
 * Plain UTSObject wrapping a single non-null UserInfo under the key userinfo.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CodeLoginResponse(
    @JsonNotNull
    open var userinfo: UserInfo
) : UTSObject() {
}
