package uni.UNIA808F62

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * Argument order must match xStyle: margin array, then mt, mr, mb, ml, then padding array, then
 * pt, pr, pb, pl.
 */
internal class SetupStyle(
    private val xStyle: ((a: Map<String, Any>, m: UTSArray<Any>, mt: Number, mr: Number, mb: Number, ml: Number, p: UTSArray<Any>, pt: Number, pr: Number, pb: Number, pl: Number) -> Map<String, Any>),
    private val props: GenComponentsMSkeletonMSkeleton
    ) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        // Builds margin and padding styles into a fresh map
        return this.xStyle(Map<String, Any>(), this.props.margin, this.props.mt, this.props.mr, this.props.mb, this.props.ml, this.props.padding, this.props.pt, this.props.pr, this.props.pb, this.props.pl)
    }
}
