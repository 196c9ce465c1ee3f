/*
 * Calls the current routerTo function with the route name UserInfo and null.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.unref

object OpenUserInfo : Function0<Unit> {
    override fun invoke() {
        unref(routerTo).invoke("UserInfo", null);
    }
}
