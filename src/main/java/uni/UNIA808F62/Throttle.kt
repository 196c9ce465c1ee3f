package uni.UNIA808F62

import io.dcloud.uts.setTimeout

/**
 * Runs func at once, then ignores calls until wait ms have passed.
 */
fun throttle(func: () -> Unit, wait: Number) {
    if (!flag) {
        flag = true
        func()
        timer = setTimeout(throttleReset, wait)
    }
}
