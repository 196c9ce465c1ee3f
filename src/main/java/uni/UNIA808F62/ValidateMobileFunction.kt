/*
 * Empty or non-matching mobile input toasts its own message and returns false; otherwise true.
 */
package uni.UNIA808F62

internal val validateMobile = validateMobile@{ value: String ->
    if (value == "") {
        toast("请输入手机号")
        return@validateMobile false
    }
    if (!validate("mobile", value)) {
        toast("手机号格式错误")
        return@validateMobile false
    }
    return@validateMobile true
}
