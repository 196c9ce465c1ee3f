/*
 * Hides the loading indicator; m-pay calls it after each payment request.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.hideLoading

fun closeLoading() {
    hideLoading()
}
