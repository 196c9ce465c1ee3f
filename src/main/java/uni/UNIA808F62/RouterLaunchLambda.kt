/*
 * Relaunches the app at the page registered under name in routePaths, with the stringified params
 * appended; unknown names do nothing.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.UTSJSONObject

val routerLaunch = object : Function2<String, UTSJSONObject?, Unit> {
    override fun invoke(name: String, params: UTSJSONObject?): Unit {
        val url = routePaths.getString(name) ?: return
        reLaunch(ReLaunchOptions(url = "" + url + stringifyParams.invoke(params)))
    }
}
