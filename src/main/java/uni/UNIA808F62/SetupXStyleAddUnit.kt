package uni.UNIA808F62

/**
 * Holds no state, so one shared instance serves every caller.
 */
internal object SetupXStyleAddUnit : (Any) -> String {
    override fun invoke(n: Any): String {
        // Second argument left at its default unit
        return GenComponentsMSkeletonMSkeletonSetup.addUnit(n)
    }
}
