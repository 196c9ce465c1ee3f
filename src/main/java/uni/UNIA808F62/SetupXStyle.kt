package uni.UNIA808F62

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * Holds no state; SetupStyle passes an empty map as a, props.margin as m and props.padding as p.
 */
internal object SetupXStyle : (Map<String, Any>, UTSArray<Any>, Number, Number, Number, Number, UTSArray<Any>, Number, Number, Number, Number) -> Map<String, Any> {
    override fun invoke(a: Map<String, Any>, m: UTSArray<Any>, mt: Number, mr: Number, mb: Number, ml: Number, p: UTSArray<Any>, pt: Number, pr: Number, pb: Number, pl: Number): Map<String, Any> {
        return GenComponentsMSkeletonMSkeletonSetup.gen_xStyle_fn(a, m, mt, mr, mb, ml, p, pt, pr, pb, pl)
    }
}
