package uni.UNIA808F62

import io.dcloud.uts.UTSObject

/**
 * What m-pay's show() is given: a membership level (member page) or a service order id (order
 * pages), and the price to show. price is nullable because the order pages pass
 * JSON.parse<Number>(…), which is Number?; a null price shows as 0.
 */
open class MPayData(
    open var level: Number? = null,
    open var price: Number? = 0,
    open var orderId: Number? = null
) : UTSObject()
