/*
 * Posts the request to a fixed path with no configured prefix.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val getWealthInfoApi = fun(data:GetWealthInfoRequest):UTSPromise<Any> {
    return post("/api/member/scoreLog", data)
}
