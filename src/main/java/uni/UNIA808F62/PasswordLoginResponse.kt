/*
 * Holds one non-null UserInfo, taken from the constructor, as a UTSObject.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class PasswordLoginResponse(userinfo: UserInfo): UTSObject() {
	@JsonNotNull
	open var userinfo = userinfo
}
