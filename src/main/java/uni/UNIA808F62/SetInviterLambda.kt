/*
 * Stores inviter on userState and saves the whole userState under "user".
 */
package uni.UNIA808F62

val setInviter = object : Function1<String, Unit> {
    override fun invoke(inviter: String): Unit {
        userState.inviter = inviter
        return setCache.invoke("user", userState)
    }
}
