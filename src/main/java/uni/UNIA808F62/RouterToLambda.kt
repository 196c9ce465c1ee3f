package uni.UNIA808F62

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals

val routerTo = object : Function2<String, UTSJSONObject?, Unit> {
    override fun invoke(name: String, params: UTSJSONObject?): Unit {
        // An empty name means no navigation.
        if (name == "") {
            return
        }
        // Pages outside the white list require a logged-in user
        if (numberEquals(whiteList.findIndex(NameMatcher(name)), -1) && isLogin.invoke() == false) {
            // Goes to Login and drops the params; the cast throws if routePaths has no Login.
            val url = routePaths.getString("Login") as String
            navigateTo(NavigateToOptions(url = url))
            return
        }
        // Names missing from routePaths are ignored without notice.
        val url = routePaths.getString(name) ?: return
        navigateTo(NavigateToOptions(url = "" + url + stringifyParams.invoke(params)))
    }
}
