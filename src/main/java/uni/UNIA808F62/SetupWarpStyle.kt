package uni.UNIA808F62

import io.dcloud.uts.Map

internal class SetupWarpStyle(
    private val props: GenComponentsMSkeletonMSkeleton
    ) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        // A new map on every call, so callers never share one instance.
        val map = Map<String, Any>()
        // Lay out side by side when an avatar is shown
        map.set("flex-direction", if (this.props.avatar) "row" else "column")
        return map
    }
}
