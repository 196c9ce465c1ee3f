/*
 * Posts the invite-code binding request body and returns the response promise.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val bindInviteCodeApi = fun(data: BindInviteCodeRequest): UTSPromise<Any> {
    return post("/api/member/bindingPromoCode", data)
}
