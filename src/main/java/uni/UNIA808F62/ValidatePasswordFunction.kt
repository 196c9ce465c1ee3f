/*
 * Empty input, or input failing the password pattern, toasts its own message and returns false.
 */
package uni.UNIA808F62

internal val validatePassword = validatePassword@{ value: String ->
    if (value == "") {
        toast("请输入密码")
        return@validatePassword false
    }
    if (!validate("password", value)) {
        toast("密码长度应在6~14之间，只能包含大小写字母、数字和下划线")
        return@validatePassword false
    }
    return@validatePassword true
}
