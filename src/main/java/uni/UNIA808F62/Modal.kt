/*
 * Shows the platform modal with the given title, content and button colours. Its success callback
 * runs options.confirm when res.confirm is set, otherwise options.cancel when res.cancel is set,
 * and skips whichever is null.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.showModal
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalResult

/**
 * Runs confirm or cancel by the button the user taps.
 */
fun modal(options: ModalOptions) {
    showModal(ShowModalOptions(title = options.title, content = options.content, confirmColor = options.confirmColor, cancelColor = options.cancelColor, success = fun(res: ShowModalResult) {
        if (res.confirm) {
            options.confirm?.invoke()
        } else if (res.cancel) {
            options.cancel?.invoke()
        }
    }))
}
