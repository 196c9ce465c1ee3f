package uni.UNIA808F62

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Shows a toast with no icon unless one is given; complete runs when the toast ends.
 */
fun toast(title: String, options: ToastOptions? = null) {
    val complete = options?.complete
    showToast(ShowToastOptions(title = title, icon = options?.icon ?: "none", duration = options?.duration, mask = options?.mask, position = options?.position, complete = if (complete != null) fun(_: Any?) {
        ToastCompleteFinishAction(complete)()
    } else null))
}
