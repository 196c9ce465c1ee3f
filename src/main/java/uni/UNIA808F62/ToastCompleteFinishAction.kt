/*
 * Callable wrapper whose invoke just runs the given finish callback.
 */
package uni.UNIA808F62

internal open class ToastCompleteFinishAction (private val finish: () -> Unit): () -> Unit {
    override fun invoke() {
        finish()
    }
}
