package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Member orders go to addOrder under memberPrefix.
 */
val createMemberOrderApi = fun(data: CreateMemberOrderRequest): UTSPromise<Any> {
    return post("${memberPrefix}/addOrder", data)
}
