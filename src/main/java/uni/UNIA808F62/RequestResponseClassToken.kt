package uni.UNIA808F62

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * A ResponseData type token of the same shape, matching the one request() reads the raw class
 * name from.
 */
class RequestResponseClassToken : TypeToken<ResponseData>() {
}
