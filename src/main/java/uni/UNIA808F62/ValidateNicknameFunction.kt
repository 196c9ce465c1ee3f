/*
 * Rejects only empty input, with a toast; all else passes.
 */
package uni.UNIA808F62

internal val validateNickname = validateNickname@{ value: String ->
    if (value == "") {
        toast("请输入姓名")
        return@validateNickname false
    }
    return@validateNickname true
}
