package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Member orders go to addOrder under prefix5.
 */
val createMemberOrderApi = fun(data: CreateMemberOrderRequest): UTSPromise<Any> {
    return post("${prefix5}/addOrder", data)
}
