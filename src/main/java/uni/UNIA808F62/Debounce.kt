package uni.UNIA808F62

import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

/**
 * Each call restarts the wait; func runs once wait ms pass without another call.
 */
fun debounce(func: () -> Unit, wait: Number = 500) {
    if (timeout != null) {
        clearTimeout(timeout!!)
    }
    timeout = setTimeout(fun() {
        func()
        DebounceClear()
    }, wait)
}
