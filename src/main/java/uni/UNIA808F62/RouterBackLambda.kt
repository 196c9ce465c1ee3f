/*
 * Goes back delta pages through navigateBack, and a null delta goes back one page.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions

val routerBack = object : Function1<Number?, Unit> {
    override fun invoke(delta: Number?): Unit {
        navigateBack(NavigateBackOptions(delta = delta ?: 1))
    }
}
