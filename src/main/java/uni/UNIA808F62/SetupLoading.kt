package uni.UNIA808F62

/**
 * Reads props.loading on every call, so later prop changes are seen.
 */
internal class SetupLoading(
    private val props: GenComponentsMSkeletonMSkeleton
    ) : () -> Boolean {
    override fun invoke(): Boolean {
        return this.props.loading
    }
}
