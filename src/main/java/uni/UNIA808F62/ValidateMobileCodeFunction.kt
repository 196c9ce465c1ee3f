/*
 * True only for non-empty input matching the mobileCode pattern, and each failure shows a
 * different toast.
 */
package uni.UNIA808F62

internal val validateMobileCode = validateMobileCode@{ value: String ->
    if (value == "") {
        toast("请输入验证码")
        return@validateMobileCode false
    }
    if (!validate("mobileCode", value)) {
        toast("验证码格式错误")
        return@validateMobileCode false
    }
    return@validateMobileCode true
}
