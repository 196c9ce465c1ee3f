package uni.UNIA808F62

/**
 * Accepts a null argument and holds no state, so one shared instance suffices.
 */
internal object SetupGetPx : (Any?) -> Number {
    override fun invoke(o: Any?): Number {
        return GenComponentsMSkeletonMSkeletonSetup.gen_getPx_fn(o)
    }
}
