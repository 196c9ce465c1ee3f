/*
 * Holds a user record with one non-null token string.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfo (
    @JsonNotNull
    open var token: String
) : UTSObject()
