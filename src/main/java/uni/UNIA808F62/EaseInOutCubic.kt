/*
 * Cubic ease-in-out for progress t from 0 to 1, slow at both ends.
 */
package uni.UNIA808F62

import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

val easeInOutCubic = fun(t: Number): Number {
    // Both branches give 0.5 at t = 0.5, so the curve joins smoothly.
    return if (t < 0.5) {
        4 * t * t * t
    } else {
        (t - 1) * (2 * t - 2) * (2 * t - 2) + 1
    }
}
