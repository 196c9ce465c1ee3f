package uni.UNIA808F62

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Stays until closeLoading when no duration is given or it is -1. Otherwise the loading closes
 * after duration ms and then finish runs.
 */
fun loading(title: String = "加载中...", options: LoadingOptions? = null) {
    showLoading(ShowLoadingOptions(title = title, mask = options?.mask))
    val duration = options?.duration ?: -1
    if (!numberEquals(duration, -1)) {
        setTimeout(LoadingCompleteAction(options?.finish ?: fun() {}), duration)
    }
}
