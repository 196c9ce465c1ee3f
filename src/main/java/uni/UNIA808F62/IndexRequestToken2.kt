package uni.UNIA808F62

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Another ResponseData type token with the same shape as IndexRequestToken1.
 */
class IndexRequestToken2 : TypeToken<ResponseData>() {
}
