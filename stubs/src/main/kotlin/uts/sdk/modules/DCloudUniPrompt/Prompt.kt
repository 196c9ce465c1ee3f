// Stand-in for the uni-app x runtime's prompt module: options of the system toast, loading and modal.
package uts.sdk.modules.DCloudUniPrompt

class ShowToastOptions(val title: String, val icon: String? = null, val duration: Number? = null, val mask: Boolean? = null, val position: String? = null, val complete: ((Any?) -> Unit)? = null)

class ShowLoadingOptions(val title: String, val mask: Boolean? = null)

class ShowModalResult(val confirm: Boolean, val cancel: Boolean)

class ShowModalOptions(
    val title: String? = null,
    val content: String? = null,
    val showCancel: Boolean? = null,
    val cancelText: String? = null,
    val confirmText: String? = null,
    val cancelColor: String? = null,
    val confirmColor: String? = null,
    val success: ((ShowModalResult) -> Unit)? = null,
)
