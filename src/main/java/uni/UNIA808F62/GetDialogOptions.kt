package uni.UNIA808F62

/**
 * The options given to the last dialog() call.
 */
fun getDialogOptions(): DialogOptions {
    return dialogOptions
}
