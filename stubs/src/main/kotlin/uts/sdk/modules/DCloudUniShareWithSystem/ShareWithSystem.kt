// Stand-in for the uni-app x runtime's system-share module: the options of shareWithSystem.
package uts.sdk.modules.DCloudUniShareWithSystem

class ShareWithSystemOptions(
    val type: String? = null,
    val href: String? = null,
    val success: ((Any) -> Unit)? = null,
    val fail: ((Any) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)
