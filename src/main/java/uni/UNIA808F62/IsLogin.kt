/*
 * Reports a login whenever userState holds a non-empty token.
 */
package uni.UNIA808F62

val isLogin = fun():Boolean {
    return userState.token.length > 0
}
