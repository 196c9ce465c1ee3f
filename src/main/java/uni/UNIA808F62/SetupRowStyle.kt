package uni.UNIA808F62

import io.dcloud.uts.Map

/**
 * Style for a row of width w at index i, built on the injected rowHeight.
 */
internal class SetupRowStyle(
    private val rowHeight: ((i: Number) -> Number),
    private val props: GenComponentsMSkeletonMSkeleton
    ) : (String, Number) -> Map<String, Any> {
    override fun invoke(w: String, i: Number): Map<String, Any> {
        return GenComponentsMSkeletonMSkeletonSetup.gen_rowStyle_fn(this.rowHeight, this.props, w, i)
    }
}
