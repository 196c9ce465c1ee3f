package uni.UNIA808F62

/**
 * Only drops the stored handle; clearTimeout is not called.
 */
val DebounceClear = fun() {
    timeout = null
}
