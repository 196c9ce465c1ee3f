/*
 * Requests the device network type and passes a successful result to a NetworkTypeResult built
 * from getHomeData, checkCode and the shared checkNetworkStatus box.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.getNetworkType
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions

class NetworkStatusCheck : Function0<Unit> {
    private var getHomeData: Function0<UTSPromise<Unit>>
    private var checkCode: Function0<Unit>
    /**
     * This is Kotlin's box for a captured mutable variable, so the result handler sees the value
     * the shared variable holds when it runs.
     */
    private var checkNetworkStatus: Ref.ObjectRef<Function0<Unit>>
    constructor(getHomeData: Function0<UTSPromise<Unit>>, checkCode: Function0<Unit>, checkNetworkStatus: Ref.ObjectRef<Function0<Unit>>) {
        this.getHomeData = getHomeData
        this.checkCode = checkCode
        this.checkNetworkStatus = checkNetworkStatus
    }
    override fun invoke() {
            getNetworkType.invoke(GetNetworkTypeOptions(success = NetworkTypeResult(getHomeData, checkCode, checkNetworkStatus), fail = null, complete = null));
    }
}
