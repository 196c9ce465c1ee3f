package uni.UNIA808F62

/**
 * Row height for index i, converted through the injected getPx.
 */
internal class SetupRowHeight(
    private val props: GenComponentsMSkeletonMSkeleton,
    private val getPx: ((o: Any?) -> Number)
    ) : (Number) -> Number {
    override fun invoke(i: Number): Number {
        return GenComponentsMSkeletonMSkeletonSetup.gen_rowHeight_fn(this.props, this.getPx, i)
    }
}
