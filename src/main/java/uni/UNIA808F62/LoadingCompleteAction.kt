/*
 * Closes the loading indicator, then runs the wrapped finish callback.
 */
package uni.UNIA808F62

class LoadingCompleteAction(private val finish: Function0<Unit>) : Function0<Unit> {
    override fun invoke(): Unit {
        closeLoading()
        return finish.invoke()
    }
}
