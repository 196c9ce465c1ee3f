// Stand-in for the uni-app x runtime's network-type module: the options and result of getNetworkType.
package uts.sdk.modules.DCloudUniGetNetworkType

class GetNetworkTypeSuccess(val networkType: String)

class GetNetworkTypeOptions(
    val success: ((GetNetworkTypeSuccess) -> Unit)? = null,
    val fail: ((Any) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)
