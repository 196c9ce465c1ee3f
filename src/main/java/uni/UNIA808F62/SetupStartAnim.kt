package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Holds refs rather than elements, so each run uses whatever elements the refs hold then.
 */
internal class SetupStartAnim(
    private val uxSkeletonAvatarRef: Ref<UniElement?>,
    private val alpha: (() -> Unit),
    private val uxSkeletonGlowRef: Ref<UTSArray<UniElement?>>,
    private val glow: ((n: UniElement) -> Unit)
    ) : () -> Unit {
    override fun invoke() {
        return GenComponentsMSkeletonMSkeletonSetup.gen_startAnim_fn(this.uxSkeletonAvatarRef, this.alpha, this.uxSkeletonGlowRef, this.glow)
    }
}
