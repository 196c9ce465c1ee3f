/*
 * Empty input passes; otherwise failing the email pattern toasts and returns false.
 */
package uni.UNIA808F62

internal val validateEmail = validateEmail@{ value: String ->
    if (value != "" && !validate("email", value)) {
        toast("邮箱格式错误")
        return@validateEmail false
    }
    return@validateEmail true
}
