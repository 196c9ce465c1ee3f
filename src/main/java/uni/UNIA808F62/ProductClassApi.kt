/*
 * Requests the product class list by POST under businessPrefix, with no body.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val getProductClassApi = fun():UTSPromise<Any> {
    return post(businessPrefix + "/classifyList")
}
