package uni.UNIA808F62

import io.dcloud.uniapp.extapi.onNetworkStatusChange
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess

/**
 * Success callback of the network check: offline, it checks again once the network changes;
 * online, it loads the home data and checks the clipboard for an invite code.
 */
class NetworkTypeResult(
    private val getHomeData: () -> UTSPromise<Unit>,
    private val checkCode: () -> Unit,
    private val checkNetworkStatus: Ref.ObjectRef<() -> Unit>
) : (GetNetworkTypeSuccess) -> Unit {
    override fun invoke(res: GetNetworkTypeSuccess) {
        if (res.networkType == "none") {
            onNetworkStatusChange { _ -> checkNetworkStatus.element() }
        } else {
            getHomeData()
            checkCode()
        }
    }
}
