/*
 * Switches to the tab page registered under name in routePaths, with the stringified params
 * appended; unknown names return silently.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSJSONObject

val routerSwitch = object : Function2<String, UTSJSONObject?, Unit> {
    override fun invoke(name: String, params: UTSJSONObject?): Unit {
        val url = routePaths.getString(name) ?: return
        switchTab(SwitchTabOptions(url = "" + url + stringifyParams.invoke(params)))
    }
}
