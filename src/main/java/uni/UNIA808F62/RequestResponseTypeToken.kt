/*
 * Subclassing TypeToken keeps ResponseData's type available at runtime for JSON parsing.
 */
package uni.UNIA808F62

import io.dcloud.uts.gson.reflect.TypeToken

class RequestResponseTypeToken : TypeToken<ResponseData>() {
}
