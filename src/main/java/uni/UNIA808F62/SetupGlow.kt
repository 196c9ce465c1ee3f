package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref

/**
 * Captures props and timer2 so each glow call uses this component's state.
 */
internal class SetupGlow(
    private val props: GenComponentsMSkeletonMSkeleton,
    private val timer2: Ref<Number?>
    ) : (UniElement) -> Unit {
    override fun invoke(n: UniElement) {
        return GenComponentsMSkeletonMSkeletonSetup.gen_glow_fn(this.props, this.timer2, n)
    }
}
