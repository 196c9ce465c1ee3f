package uni.UNIA808F62

/**
 * Each call hands the captured startAnim callback to gen_init_fn.
 */
internal class SetupInit(
    private val startAnim: (() -> Unit)
    ) : () -> Unit {
    override fun invoke() {
        return GenComponentsMSkeletonMSkeletonSetup.gen_init_fn(this.startAnim)
    }
}
