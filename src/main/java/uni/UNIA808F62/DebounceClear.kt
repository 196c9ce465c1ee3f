package uni.UNIA808F62

import io.dcloud.uts.clearTimeout

/**
 * Cancels a pending debounced call and drops its handle.
 */
val DebounceClear = fun() {
    clearTimeout(timeout)
    timeout = null
}
