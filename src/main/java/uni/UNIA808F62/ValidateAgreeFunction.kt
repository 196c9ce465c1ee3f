/*
 * Returns agree as given, toasting a warning first when false.
 */
package uni.UNIA808F62

internal val validateAgree = validateAgree@{ agree: Boolean ->
    if (!agree) {
        toast("请同意并勾选服务协议和隐私政策")
    }
    return@validateAgree agree
}
